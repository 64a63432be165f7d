/*
 * Holds references to the nine required views of the recent_notification_layout_color_full layout,
 * whose root is a RelativeLayout. Each inflate overload inflates the layout and passes its root to
 * bind. bind finds each child by ID, stopping at the first that is absent, and either builds the
 * holder or throws an exception naming that ID. The IDs are those of
 * RecentNotificationLayoutBinding plus image_grid.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class RecentNotificationLayoutColorFullBinding implements ViewBinding {
  /**
   * Returned through getRoot typed as a RelativeLayout rather than a generic View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigThumbnail;

  @NonNull
  public final FrameLayout frame3rd;

  @NonNull
  public final ImageView imageGrid;

  @NonNull
  public final TextView recentAddedText;

  @NonNull
  public final ImageView thumbnail1;

  @NonNull
  public final ImageView thumbnail2;

  @NonNull
  public final ImageView translucentLayer;

  @NonNull
  public final ImageView tvPlusCount;

  @NonNull
  public final TextView tvView;

  /**
   * Reached only from bind once all nine lookups have returned non-null views.
   */
  private RecentNotificationLayoutColorFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bigThumbnail, @NonNull FrameLayout frame3rd,
      @NonNull ImageView imageGrid, @NonNull TextView recentAddedText,
      @NonNull ImageView thumbnail1, @NonNull ImageView thumbnail2,
      @NonNull ImageView translucentLayer, @NonNull ImageView tvPlusCount,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.bigThumbnail = bigThumbnail;
    this.frame3rd = frame3rd;
    this.imageGrid = imageGrid;
    this.recentAddedText = recentAddedText;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.translucentLayer = translucentLayer;
    this.tvPlusCount = tvPlusCount;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentNotificationLayoutColorFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is returned unattached, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentNotificationLayoutColorFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; parent, if given, still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.recent_notification_layout_color_full, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentNotificationLayoutColorFullBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the error path with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.big_thumbnail;
      ImageView bigThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bigThumbnail == null) {
        break missingId;
      }

      id = R.id.frame_3rd;
      FrameLayout frame3rd = ViewBindings.findChildViewById(rootView, id);
      if (frame3rd == null) {
        break missingId;
      }

      // image_grid is the one view this layout requires beyond those of
      // recent_notification_layout; a layout without it fails here and reports image_grid.
      id = R.id.image_grid;
      ImageView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.recent_added_text;
      TextView recentAddedText = ViewBindings.findChildViewById(rootView, id);
      if (recentAddedText == null) {
        break missingId;
      }

      id = R.id.thumbnail_1;
      ImageView thumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail1 == null) {
        break missingId;
      }

      id = R.id.thumbnail_2;
      ImageView thumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail2 == null) {
        break missingId;
      }

      id = R.id.translucent_layer;
      ImageView translucentLayer = ViewBindings.findChildViewById(rootView, id);
      if (translucentLayer == null) {
        break missingId;
      }

      id = R.id.tv_plus_count;
      // The found view is cast to ImageView at assignment, so a view with this ID of another class
      // throws ClassCastException instead of yielding null.
      ImageView tvPlusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusCount == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be the layout's RelativeLayout; any other
      // root throws ClassCastException.
      return new RecentNotificationLayoutColorFullBinding((RelativeLayout) rootView, bigThumbnail,
          frame3rd, imageGrid, recentAddedText, thumbnail1, thumbnail2, translucentLayer,
          tvPlusCount, tvView);
    }
    // Only the first missing ID in lookup order is reported, so a layout missing both frame_3rd
    // and tv_view produces a message naming frame_3rd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
