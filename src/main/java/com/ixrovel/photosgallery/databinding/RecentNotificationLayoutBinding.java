/*
 * Holds references to the eight required views of the recent_notification_layout layout beneath
 * its LinearLayout root. Each inflate overload inflates the layout and passes the root to bind.
 * bind resolves each view by ID in a fixed order and builds the holder, or throws an exception
 * naming the first ID it could not find.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class RecentNotificationLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigThumbnail;

  @NonNull
  public final FrameLayout frame3rd;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private RecentNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bigThumbnail, @NonNull FrameLayout frame3rd,
      @NonNull TextView recentAddedText, @NonNull ImageView thumbnail1,
      @NonNull ImageView thumbnail2, @NonNull ImageView translucentLayer,
      @NonNull ImageView tvPlusCount, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.bigThumbnail = bigThumbnail;
    this.frame3rd = frame3rd;
    this.recentAddedText = recentAddedText;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.translucentLayer = translucentLayer;
    this.tvPlusCount = tvPlusCount;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for placing the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching, when requested,
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.recent_notification_layout, parent, false);
    // A true attachToParent with a null parent would call addView on null, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the ID that was not found;
    // the code after the block turns it into an error.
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
      // The result is cast to the declared type at assignment, so a view with this ID but a
      // different class throws ClassCastException instead of yielding null.
      ImageView tvPlusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusCount == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; the layout file's root element decides whether
      // this cast succeeds.
      return new RecentNotificationLayoutBinding((LinearLayout) rootView, bigThumbnail, frame3rd,
          recentAddedText, thumbnail1, thumbnail2, translucentLayer, tvPlusCount, tvView);
    }
    // getResourceName gives the full resource name for the failed ID. For example, if thumbnail_2
    // and tv_view are both absent, thumbnail_2 is reported because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
