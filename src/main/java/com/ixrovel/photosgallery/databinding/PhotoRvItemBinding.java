/*
 * Binds the photo_rv_item layout, whose root is a CardView, to an object exposing that root and
 * three children: imagesCount, photoView and transparentView. inflate creates the tree and calls
 * bind. bind checks each child id and throws with the name of any missing id.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class PhotoRvItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind fills this with the root view itself, so cardPhoto and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final TextView imagesCount;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView transparentView;

  private PhotoRvItemBinding(@NonNull CardView rootView, @NonNull CardView cardPhoto,
      @NonNull TextView imagesCount, @NonNull ImageView photoView,
      @NonNull ImageView transparentView) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.imagesCount = imagesCount;
    this.photoView = photoView;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent's layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so if the root is not a CardView it throws
      // ClassCastException rather than the missing-view error.
      CardView cardPhoto = (CardView) rootView;

      id = R.id.images_count;
      TextView imagesCount = ViewBindings.findChildViewById(rootView, id);
      if (imagesCount == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      ImageView transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new PhotoRvItemBinding((CardView) rootView, cardPhoto, imagesCount, photoView,
          transparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins in the resource name, so a missing photo_view, for example, is reported by
    // its full name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
