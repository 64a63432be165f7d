/*
 * Binds the dialog_add_image layout: a LinearLayout root holding seven text views and five plain
 * divider views, with the root also exposed as dialogAddImage. The inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child by id in a fixed order, stops at
 * the first one not found and throws with that view's resource name. The binding is built only
 * when all twelve lookups succeed, so every field is non-null.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class DialogAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alterBackgroundColorView;

  @NonNull
  public final TextView alterBackgroundView;

  @NonNull
  public final TextView cameraView;

  @NonNull
  public final TextView cancelView;

  /**
   * Taken from the root itself rather than found by id, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final LinearLayout dialogAddImage;

  /**
   * Typed as plain View, so any view class placed in the layout under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerBackgroundPhotoView;

  @NonNull
  public final View dividerCameraView;

  @NonNull
  public final View dividerGalleryView;

  @NonNull
  public final View dividerStickerView;

  @NonNull
  public final View dividerTextView;

  @NonNull
  public final TextView galleryView;

  @NonNull
  public final TextView stickerView;

  @NonNull
  public final TextView textView;

  private DialogAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alterBackgroundColorView, @NonNull TextView alterBackgroundView,
      @NonNull TextView cameraView, @NonNull TextView cancelView,
      @NonNull LinearLayout dialogAddImage, @NonNull View dividerBackgroundPhotoView,
      @NonNull View dividerCameraView, @NonNull View dividerGalleryView,
      @NonNull View dividerStickerView, @NonNull View dividerTextView,
      @NonNull TextView galleryView, @NonNull TextView stickerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.alterBackgroundColorView = alterBackgroundColorView;
    this.alterBackgroundView = alterBackgroundView;
    this.cameraView = cameraView;
    this.cancelView = cancelView;
    this.dialogAddImage = dialogAddImage;
    this.dividerBackgroundPhotoView = dividerBackgroundPhotoView;
    this.dividerCameraView = dividerCameraView;
    this.dividerGalleryView = dividerGalleryView;
    this.dividerStickerView = dividerStickerView;
    this.dividerTextView = dividerTextView;
    this.galleryView = galleryView;
    this.stickerView = stickerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand afterwards so that
    // bind receives the inflated root itself rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block sends any failed lookup to the error code after it, with id holding the
    // id that failed. For example, if both alterBackground views are found but cameraView is not,
    // the block is left with id equal to R.id.cameraView, and that view is named in the message.
    missingId: {
      id = R.id.alterBackgroundColorView;
      TextView alterBackgroundColorView = ViewBindings.findChildViewById(rootView, id);
      if (alterBackgroundColorView == null) {
        break missingId;
      }

      id = R.id.alterBackgroundView;
      TextView alterBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (alterBackgroundView == null) {
        break missingId;
      }

      id = R.id.cameraView;
      TextView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is this view. The cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogAddImage = (LinearLayout) rootView;

      id = R.id.dividerBackgroundPhotoView;
      View dividerBackgroundPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (dividerBackgroundPhotoView == null) {
        break missingId;
      }

      id = R.id.dividerCameraView;
      View dividerCameraView = ViewBindings.findChildViewById(rootView, id);
      if (dividerCameraView == null) {
        break missingId;
      }

      id = R.id.dividerGalleryView;
      View dividerGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (dividerGalleryView == null) {
        break missingId;
      }

      id = R.id.dividerStickerView;
      View dividerStickerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerStickerView == null) {
        break missingId;
      }

      id = R.id.dividerTextView;
      View dividerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextView == null) {
        break missingId;
      }

      id = R.id.galleryView;
      TextView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      TextView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as rootView
      // and once as dialogAddImage.
      return new DialogAddImageBinding((LinearLayout) rootView, alterBackgroundColorView,
          alterBackgroundView, cameraView, cancelView, dialogAddImage, dividerBackgroundPhotoView,
          dividerCameraView, dividerGalleryView, dividerStickerView, dividerTextView, galleryView,
          stickerView, textView);
    }
    // Turns the failing id into its full resource name so the exception says which view is absent
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
