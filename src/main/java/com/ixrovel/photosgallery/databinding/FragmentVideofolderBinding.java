/*
 * Binds the fragment_videofolder layout, rooted in a LinearLayout, to five typed child view
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * child by ID in order and builds the binding only if all five are present; otherwise it throws an
 * exception naming the first absent ID.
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

public final class FragmentVideofolderBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. The public fields are non-null because construction
   * happens only after every lookup succeeds.
   */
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

  private FragmentVideofolderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVideofolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideofolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own LinearLayout. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videofolder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideofolderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's ID, which the error path
    // then reports.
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

      // The cast throws ClassCastException if rootView is not the LinearLayout root of this
      // layout.
      return new FragmentVideofolderBinding((LinearLayout) rootView, albumCount, albumDetails,
          albumName, cardView, imageViewPhoto);
    }
    // For example, a missing imageViewPhoto leaves id at R.id.imageViewPhoto after the four
    // earlier lookups succeeded, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
