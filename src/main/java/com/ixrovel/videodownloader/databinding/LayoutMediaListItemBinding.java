/*
 * Binds the layout_media_list_item layout, a ConstraintLayout root with a media container,
 * progress bar, thumbnail, title and volume control. inflate builds the layout and passes it to
 * bind, which looks up each child in turn and throws a NullPointerException naming the first ID it
 * cannot find. The parent field holds the same ConstraintLayout object as the root.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.videodownloader.R;

public final class LayoutMediaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * The same object as rootView: bind sets it by casting the root, not by an ID lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView volumeControl;

  private LayoutMediaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mediaContainer, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressBar, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull ImageView volumeControl) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.parent = parent;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.title = title;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the ConstraintLayout root; with
    // attachToParent true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // No lookup is done for parent, so a failure can only come from the five ID lookups around
      // it.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.volume_control;
      ImageView volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at the cast of parent
      // above, before this line.
      return new LayoutMediaListItemBinding((ConstraintLayout) rootView, mediaContainer, parent,
          progressBar, thumbnail, title, volumeControl);
    }
    // The message names the first missing child in lookup order, e.g.
    // com.ixrovel.videodownloader:id/media_container when that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
