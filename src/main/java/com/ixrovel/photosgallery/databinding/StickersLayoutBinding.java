/*
 * Binds the stickers_layout layout, whose root is a CardView holding an ImageView and a
 * LinearLayout. inflate builds the tree and calls bind, which requires both children and either
 * throws or returns a binding whose three views are never null.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class StickersLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final LinearLayout shareSticker;

  private StickersLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageViewPhoto,
      @NonNull LinearLayout shareSticker) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.shareSticker = shareSticker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated CardView itself rather than parent; attaching, when
    // asked for, is done by the branch below.
    View root = inflater.inflate(R.layout.stickers_layout, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickersLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.shareSticker;
      LinearLayout shareSticker = ViewBindings.findChildViewById(rootView, id);
      if (shareSticker == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the root view is of another class, even
      // when both children were found.
      return new StickersLayoutBinding((CardView) rootView, imageViewPhoto, shareSticker);
    }
    // With imageViewPhoto present and shareSticker absent, id was set to R.id.shareSticker before
    // the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
