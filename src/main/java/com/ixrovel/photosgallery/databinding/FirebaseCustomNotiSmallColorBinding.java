/*
 * Wraps the coloured small notification layout: a FrameLayout root with five required children,
 * namely a gradient LinearLayout, two ImageViews and two TextViews for title and body. bind looks
 * up each child by id in a fixed order and builds the binding only if all five are found. The
 * inflate overloads inflate the layout and forward its root to bind. The first missing view stops
 * the lookups, and its resource name goes into the thrown exception.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class FirebaseCustomNotiSmallColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout gradientBg;

  @NonNull
  public final ImageView imageGrid;

  @NonNull
  public final TextView mBody;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ImageView smallIcon;

  private FirebaseCustomNotiSmallColorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout gradientBg, @NonNull ImageView imageGrid, @NonNull TextView mBody,
      @NonNull TextView mTitle, @NonNull ImageView smallIcon) {
    this.rootView = rootView;
    this.gradientBg = gradientBg;
    this.imageGrid = imageGrid;
    this.mBody = mBody;
    this.mTitle = mTitle;
    this.smallIcon = smallIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirebaseCustomNotiSmallColorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing one.
    int id;
    // Each failed lookup breaks out of this block, skipping every later lookup. If both m_body and
    // small_icon were absent, the loop would stop at m_body, and that is the view the message
    // would name. Only the path where all five are found returns from inside.
    missingId: {
      id = R.id.gradient_bg;
      // The target type is inferred from the assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException here rather than being reported as missing.
      LinearLayout gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.image_grid;
      ImageView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.m_body;
      TextView mBody = ViewBindings.findChildViewById(rootView, id);
      if (mBody == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.small_icon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; only its children are found by id.
      return new FirebaseCustomNotiSmallColorBinding((FrameLayout) rootView, gradientBg, imageGrid,
          mBody, mTitle, smallIcon);
    }
    // Converts the id recorded by the last lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FirebaseCustomNotiSmallColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirebaseCustomNotiSmallColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the FrameLayout root. With attachToRoot true,
    // the inflater would return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.firebase_custom_noti_small_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
