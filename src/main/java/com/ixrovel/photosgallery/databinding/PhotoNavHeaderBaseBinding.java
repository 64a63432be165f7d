/*
 * Wraps one inflated photo_nav_header_base layout and exposes its root and seven named child views
 * as final, non-null fields. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or they can call bind on a view they already hold. bind looks up each
 * required child by id and builds the object only if every one is found. Once built, the fields
 * never change, so the object can be kept as long as its view tree.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class PhotoNavHeaderBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same LinearLayout object in navHeaderHolder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearDrawer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @NonNull
  public final LinearLayout navHeaderHolder;

  @NonNull
  public final LinearLayout navigationHeaderContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Button updateButton;

  private PhotoNavHeaderBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearDrawer, @NonNull LinearLayout navHeaderHolder,
      @NonNull LinearLayout navigationHeaderContainer, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearDrawer = linearDrawer;
    this.navHeaderHolder = navHeaderHolder;
    this.navigationHeaderContainer = navigationHeaderContainer;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoNavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoNavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; a given parent still supplies layout params. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_nav_header_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoNavHeaderBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still holding the failed id. For example, if textView10 is found but textView9
    // is not, the message names textView9.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearDrawer;
      LinearLayout linearDrawer = ViewBindings.findChildViewById(rootView, id);
      if (linearDrawer == null) {
        break missingId;
      }

      // The root is used directly, and this cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout navHeaderHolder = (LinearLayout) rootView;

      id = R.id.navigation_header_container;
      LinearLayout navigationHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderContainer == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new PhotoNavHeaderBaseBinding((LinearLayout) rootView, imageView, linearDrawer,
          navHeaderHolder, navigationHeaderContainer, textView10, textView9, updateButton);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
