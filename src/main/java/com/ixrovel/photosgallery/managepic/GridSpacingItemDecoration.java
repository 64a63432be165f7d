/*
 * Computes per-item offsets so that a grid in a RecyclerView gets even gaps. The constructor fixes
 * the column count, the gap size and one of three modes. getItemOffsets finds each item's column
 * from its adapter position and splits the gap between that column's left and right sides. With
 * includeEdge, the outer edges and the first row's top also get the full gap. In the other modes,
 * only rows after the first get a top gap.
 */
package com.ixrovel.photosgallery.managepic;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * This must be nonzero, because positions are taken modulo it and divided by it.
     */
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean includeLeftEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeLeftEdge = false;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeLeftEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeLeftEdge = includeLeftEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: column 0 gets left 30 and right 10, column
            // 1 gets 20 and 20, and column 2 gets 10 and 30. Each gap between neighbours sums to
            // 30 (10+20 and 20+10).
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else if (includeLeftEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)

            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        } else {
            // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, and column 2 gets 20 and 0. The outer edges stay flush and the inner
            // gaps are 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
