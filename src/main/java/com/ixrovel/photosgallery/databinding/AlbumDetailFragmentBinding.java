/*
 * Wraps album_detail_fragment: a RelativeLayout root that contains a CardView (card_view) and an
 * ImageView (imageViewPhoto). Both inflate overloads lead to bind. bind resolves the two children
 * in order and builds the binding, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class AlbumDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewPhoto;

  private AlbumDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageViewPhoto) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewPhoto = imageViewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params. Attaching
    // is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.album_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card_view first, then imageViewPhoto. If card_view is found but imageViewPhoto
    // is not, id holds R.id.imageViewPhoto when the break lands, so the message names that view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AlbumDetailFragmentBinding((RelativeLayout) rootView, cardView, imageViewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
