/*
 * View binding for an album card row. The LinearLayout root holds five required children: count
 * and name text, a details LinearLayout, a CardView and an ImageView. bind finds them by id and
 * throws with the resource name of the first one missing. inflate adds the root to the parent only
 * when asked, then binds it.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class FbPhotoAlbumFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final LinearLayout albumDetails;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewPhoto;

  private FbPhotoAlbumFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumCount, @NonNull LinearLayout albumDetails,
      @NonNull TextView albumName, @NonNull CardView cardView, @NonNull ImageView imageViewPhoto) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumDetails = albumDetails;
    this.albumName = albumName;
    this.cardView = cardView;
    this.imageViewPhoto = imageViewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbPhotoAlbumFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbPhotoAlbumFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fb_photo_album_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbPhotoAlbumFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is albumCount, albumDetails, albumName, card_view, imageViewPhoto; the
    // first missing one ends the block with its id kept.
    missingId: {
      id = R.id.albumCount;
      TextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.albumDetails;
      LinearLayout albumDetails = ViewBindings.findChildViewById(rootView, id);
      if (albumDetails == null) {
        break missingId;
      }

      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      // The resource id is card_view while the field is cardView.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FbPhotoAlbumFragmentItemBinding((LinearLayout) rootView, albumCount, albumDetails,
          albumName, cardView, imageViewPhoto);
    }
    // For example, if only imageViewPhoto is absent, id holds R.id.imageViewPhoto and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
