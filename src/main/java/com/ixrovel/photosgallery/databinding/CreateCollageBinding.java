/*
 * Binds the create_collage layout to typed references: its LinearLayout root, three nested
 * LinearLayout frames and six ImageViews. Callers either inflate the layout through an inflate
 * overload or pass an already inflated view to bind, and both paths end in bind. bind looks up
 * every child by id and builds the binding only once all nine are found. All fields are final, so
 * a binding keeps pointing at the view tree it was created from.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class CreateCollageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collageFrameOne;

  @NonNull
  public final LinearLayout collageFrameThree;

  @NonNull
  public final LinearLayout collageFrameTow;

  @NonNull
  public final ImageView collageImageFive;

  @NonNull
  public final ImageView collageImageFour;

  @NonNull
  public final ImageView collageImageOne;

  @NonNull
  public final ImageView collageImageSix;

  @NonNull
  public final ImageView collageImageThree;

  @NonNull
  public final ImageView collageImageTwo;

  private CreateCollageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collageFrameOne, @NonNull LinearLayout collageFrameThree,
      @NonNull LinearLayout collageFrameTow, @NonNull ImageView collageImageFive,
      @NonNull ImageView collageImageFour, @NonNull ImageView collageImageOne,
      @NonNull ImageView collageImageSix, @NonNull ImageView collageImageThree,
      @NonNull ImageView collageImageTwo) {
    this.rootView = rootView;
    this.collageFrameOne = collageFrameOne;
    this.collageFrameThree = collageFrameThree;
    this.collageFrameTow = collageFrameTow;
    this.collageImageFive = collageImageFive;
    this.collageImageFour = collageImageFour;
    this.collageImageOne = collageImageOne;
    this.collageImageSix = collageImageSix;
    this.collageImageThree = collageImageThree;
    this.collageImageTwo = collageImageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand afterwards so that bind always receives the inflated root rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.create_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCollageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block turns every failed lookup into a jump to the error code below, and id
    // always holds the id of the lookup that failed. For example, if collageFrameOne is found but
    // collageFrameThree is not, the block is left with id equal to R.id.collageFrameThree.
    missingId: {
      id = R.id.collageFrameOne;
      LinearLayout collageFrameOne = ViewBindings.findChildViewById(rootView, id);
      if (collageFrameOne == null) {
        break missingId;
      }

      id = R.id.collageFrameThree;
      LinearLayout collageFrameThree = ViewBindings.findChildViewById(rootView, id);
      if (collageFrameThree == null) {
        break missingId;
      }

      id = R.id.collageFrameTow;
      LinearLayout collageFrameTow = ViewBindings.findChildViewById(rootView, id);
      if (collageFrameTow == null) {
        break missingId;
      }

      id = R.id.collageImageFive;
      ImageView collageImageFive = ViewBindings.findChildViewById(rootView, id);
      if (collageImageFive == null) {
        break missingId;
      }

      id = R.id.collageImageFour;
      ImageView collageImageFour = ViewBindings.findChildViewById(rootView, id);
      if (collageImageFour == null) {
        break missingId;
      }

      id = R.id.collageImageOne;
      ImageView collageImageOne = ViewBindings.findChildViewById(rootView, id);
      if (collageImageOne == null) {
        break missingId;
      }

      id = R.id.collageImageSix;
      ImageView collageImageSix = ViewBindings.findChildViewById(rootView, id);
      if (collageImageSix == null) {
        break missingId;
      }

      id = R.id.collageImageThree;
      ImageView collageImageThree = ViewBindings.findChildViewById(rootView, id);
      if (collageImageThree == null) {
        break missingId;
      }

      id = R.id.collageImageTwo;
      ImageView collageImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (collageImageTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no field of the new binding is ever null.
      return new CreateCollageBinding((LinearLayout) rootView, collageFrameOne, collageFrameThree,
          collageFrameTow, collageImageFive, collageImageFour, collageImageOne, collageImageSix,
          collageImageThree, collageImageTwo);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view instead of a bare number. Throwing means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
