/*
 * Adds equal gaps around the cells of a RecyclerView grid, working out each item's offsets from
 * its column and whether it sits in the first row. When includeEdge is true, the outer edges get
 * the full spacing too; otherwise only the gaps between cells do.
 */
package com.ixrovel.photosgallery.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration
{

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * spanCount must be nonzero, because it is used as a divisor.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge)
    {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state)
    {
        // item position
        int position = parent.getChildAdapterPosition(view);

        // item column
        int column = position % spanCount;

        if (includeEdge)
        {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right of 30/10,
            // 20/20 and 10/30, so every gap between cells adds up to 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount)
            {
                // top edge
                outRect.top = spacing;
            }
            // Every item gets bottom spacing, and only the first row adds top spacing, so rows are
            // separated by exactly one spacing.
            outRect.bottom = spacing; // item bottom
        }
        else
        {
            // Example with spanCount 3 and spacing 30: columns get left/right of 0/20, 10/10 and
            // 20/0, so the outer edges stay flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount)
            {
                // top edge
                outRect.top = spacing;
            }
        }
    }
}
