/*
 * Binds the photos_fragment_item layout: the RelativeLayout root plus six children found by id,
 * including a RoundRectCornerImageView and a CheckView from the theme library. The inflate
 * overloads build the tree and pass it to bind. bind assigns each child to a final, non-null
 * field, or throws if one is missing. Code that holds the binding reads views through these fields
 * without searching the tree again.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.RoundRectCornerImageView;
import com.ixrovel.themelibrary.ui.CheckView;

public final class PhotosFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class with the id coverbg satisfies the lookup.
   */
  @NonNull
  public final View coverbg;

  /**
   * The lookup result is cast to RoundRectCornerImageView on assignment, so the layout must use
   * that class for imageViewPhoto.
   */
  @NonNull
  public final RoundRectCornerImageView imageViewPhoto;

  @NonNull
  public final ImageView imagevideo;

  @NonNull
  public final ImageView imagevideoTrash;

  /**
   * This must likewise be a CheckView under item_check_view, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckView itemCheckView;

  @NonNull
  public final TextView photoText;

  private PhotosFragmentItemBinding(@NonNull RelativeLayout rootView, @NonNull View coverbg,
      @NonNull RoundRectCornerImageView imageViewPhoto, @NonNull ImageView imagevideo,
      @NonNull ImageView imagevideoTrash, @NonNull CheckView itemCheckView,
      @NonNull TextView photoText) {
    this.rootView = rootView;
    this.coverbg = coverbg;
    this.imageViewPhoto = imageViewPhoto;
    this.imagevideo = imagevideo;
    this.imagevideoTrash = imagevideoTrash;
    this.itemCheckView = itemCheckView;
    this.photoText = photoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned. If attachToParent is true the
    // root is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.photos_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in order, and the first one that returns null leaves id at its value and
    // breaks to the throw. So a layout missing both imagevideo and photo_text reports imagevideo.
    missingId: {
      id = R.id.coverbg;
      View coverbg = ViewBindings.findChildViewById(rootView, id);
      if (coverbg == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      RoundRectCornerImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.imagevideo;
      ImageView imagevideo = ViewBindings.findChildViewById(rootView, id);
      if (imagevideo == null) {
        break missingId;
      }

      id = R.id.imagevideo_trash;
      ImageView imagevideoTrash = ViewBindings.findChildViewById(rootView, id);
      if (imagevideoTrash == null) {
        break missingId;
      }

      id = R.id.item_check_view;
      CheckView itemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckView == null) {
        break missingId;
      }

      id = R.id.photo_text;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      return new PhotosFragmentItemBinding((RelativeLayout) rootView, coverbg, imageViewPhoto,
          imagevideo, imagevideoTrash, itemCheckView, photoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
