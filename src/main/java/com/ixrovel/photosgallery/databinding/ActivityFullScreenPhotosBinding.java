/*
 * Binds the full-screen photos layout, rooted at a LinearLayout, to typed references for its back
 * arrow, bottom holder, pager, slideshow frame, photo area, rotate and scroll buttons, image list,
 * counter text and top bar. Both inflate overloads end in bind, which looks up ten child views,
 * takes the root itself as mainContent, and throws on the first view it cannot find. Because
 * mainContent and the root are the same object, callers can reach the root either through getRoot
 * or that field.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.datalibrary.fullscreenphoto.HackyViewPager;
import com.ixrovel.photosgallery.R;

public final class ActivityFullScreenPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout bottomviewHolder;

  @NonNull
  public final HackyViewPager container;

  @NonNull
  public final FrameLayout flSlideShow;

  /**
   * Same object as rootView; it is taken from the root by cast in bind, not looked up among the
   * children.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout photoViewLayout;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final RecyclerView rvFullScreenImage;

  @NonNull
  public final ImageView scrollButton;

  @NonNull
  public final TextView textcount;

  /**
   * A RelativeLayout despite the name, so toolbar APIs are not available through this field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityFullScreenPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull RelativeLayout bottomviewHolder,
      @NonNull HackyViewPager container, @NonNull FrameLayout flSlideShow,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout photoViewLayout,
      @NonNull ImageView rotate, @NonNull RecyclerView rvFullScreenImage,
      @NonNull ImageView scrollButton, @NonNull TextView textcount,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomviewHolder = bottomviewHolder;
    this.container = container;
    this.flSlideShow = flSlideShow;
    this.mainContent = mainContent;
    this.photoViewLayout = photoViewLayout;
    this.rotate = rotate;
    this.rvFullScreenImage = rvFullScreenImage;
    this.scrollButton = scrollButton;
    this.textcount = textcount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_full_screen_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run from back_arrow to toolbar, each setting id first, so after a break id names
    // the first missing view; if all exist up to rotate and rvFullScreenImage is absent, the
    // message names rvFullScreenImage.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomview_holder;
      RelativeLayout bottomviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewHolder == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById returns a generic type, so if the view under this ID is not a
      // HackyViewPager the assignment throws ClassCastException instead of breaking to the
      // missing-ID path.
      HackyViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flSlideShow;
      FrameLayout flSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (flSlideShow == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is cast directly here; this cast also throws if the root is not a LinearLayout.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.photoView_layout;
      LinearLayout photoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoViewLayout == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.rvFullScreenImage;
      RecyclerView rvFullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (rvFullScreenImage == null) {
        break missingId;
      }

      id = R.id.scrollButton;
      ImageView scrollButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollButton == null) {
        break missingId;
      }

      id = R.id.textcount;
      TextView textcount = ViewBindings.findChildViewById(rootView, id);
      if (textcount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and mainContent are passed the same view, so both fields refer to the layout
      // root.
      return new ActivityFullScreenPhotosBinding((LinearLayout) rootView, backArrow,
          bottomviewHolder, container, flSlideShow, mainContent, photoViewLayout, rotate,
          rvFullScreenImage, scrollButton, textcount, toolbar);
    }
    // The exception names the missing view by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
