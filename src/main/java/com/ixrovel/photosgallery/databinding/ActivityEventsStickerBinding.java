/*
 * Gives typed access to the activity_events_sticker layout, exposing its rv_photo RecyclerView and
 * its toolbar under a LinearLayout root. Inflating passes the tree to bind, which looks up both
 * children by ID, rv_photo first. It builds the binding only if both are found.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivityEventsStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEventsStickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets the parent supply layout params, while the explicit
    // addView below does the only attaching.
    View root = inflater.inflate(R.layout.activity_events_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsStickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If rv_photo is absent, the block exits before toolbar is searched, so only rv_photo is
    // reported even when both are absent.
    missingId: {
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEventsStickerBinding((LinearLayout) rootView, rvPhoto, toolbar);
    }
    // The numeric ID is turned into its resource name, so the exception message shows a layout ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
