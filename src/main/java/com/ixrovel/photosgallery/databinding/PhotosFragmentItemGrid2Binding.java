/*
 * Binds the photos_fragment_item_grid_2 layout, holding its RelativeLayout root and four children:
 * coverbg, imageViewPhoto, imagevideo and itemCheckView. It has the fields of the
 * photos_fragment_item binding minus imagevideoTrash and photoText, and it follows the same steps.
 * inflate creates the tree, and bind finds each child by id and then returns a binding or throws.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.RoundRectCornerImageView;
import com.ixrovel.themelibrary.ui.CheckView;

public final class PhotosFragmentItemGrid2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View coverbg;

  @NonNull
  public final RoundRectCornerImageView imageViewPhoto;

  @NonNull
  public final ImageView imagevideo;

  @NonNull
  public final CheckView itemCheckView;

  private PhotosFragmentItemGrid2Binding(@NonNull RelativeLayout rootView, @NonNull View coverbg,
      @NonNull RoundRectCornerImageView imageViewPhoto, @NonNull ImageView imagevideo,
      @NonNull CheckView itemCheckView) {
    this.rootView = rootView;
    this.coverbg = coverbg;
    this.imageViewPhoto = imageViewPhoto;
    this.imagevideo = imagevideo;
    this.itemCheckView = itemCheckView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosFragmentItemGrid2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosFragmentItemGrid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs to search.
    // Attaching follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.photos_fragment_item_grid_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosFragmentItemGrid2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break carries the current id out of the block, and reaching the return means all four
    // views were found. For example, a layout lacking item_check_view passes three lookups and
    // then throws with that id's name.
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

      id = R.id.item_check_view;
      CheckView itemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckView == null) {
        break missingId;
      }

      return new PhotosFragmentItemGrid2Binding((RelativeLayout) rootView, coverbg, imageViewPhoto,
          imagevideo, itemCheckView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
