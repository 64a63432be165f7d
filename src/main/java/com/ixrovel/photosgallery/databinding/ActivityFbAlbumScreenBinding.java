/*
 * Binds the album screen layout, rooted at a CoordinatorLayout, to typed references for its ad
 * banner, app bar, content frame, shadow view and toolbar. Both inflate overloads funnel into
 * bind, which resolves every view once and throws as soon as one is absent; the resulting object
 * only holds those references for the caller.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixrovel.photosgallery.R;

public final class ActivityFbAlbumScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View gradientShadow;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFbAlbumScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView, @NonNull AppBarLayout appbar, @NonNull FrameLayout content,
      @NonNull View gradientShadow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.content = content;
    this.gradientShadow = gradientShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbAlbumScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbAlbumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters here; adding happens below by hand, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fb_album_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbAlbumScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as adView, appbar, content, gradientShadow, toolbar; id is set before each, so
    // after a break it names the first one missing.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gradientShadow;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only for a CoordinatorLayout root; any other root type throws
      // ClassCastException here.
      return new ActivityFbAlbumScreenBinding((CoordinatorLayout) rootView, adView, appbar,
          content, gradientShadow, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
