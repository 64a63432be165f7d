/*
 * Gives each RecyclerView item the same gap, in pixels, on all four sides.
 */
package com.ixrovel.photosgallery.videosection;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

   private int space;

   public SpacesItemDecoration(int space) {
      this.space = space;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

         outRect.left = space;
         outRect.right = space;
         outRect.bottom = space;


      // Both branches set the same top, so the first item gets no special gap, and two adjacent
      // items end up 2×space apart.
      if(parent.getChildLayoutPosition(view) == 0)
         outRect.top = space;
      else
         outRect.top = space;
   }
}
