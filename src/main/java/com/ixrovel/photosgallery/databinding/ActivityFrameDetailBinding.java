/*
 * Binds the frame detail layout, rooted at a RelativeLayout, to typed references for its ad
 * container, inner container, two seek bars, spacing row, template frame, template RecyclerView
 * and toolbar. Callers get an instance from an inflate overload or from bind on an existing root;
 * bind is the single place views are looked up and checked. The class keeps only these final
 * references, so it adds no behavior of its own to the view tree.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivityFrameDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final SeekBar cornerBar;

  @NonNull
  public final SeekBar spaceBar;

  @NonNull
  public final LinearLayout spaceLayout;

  @NonNull
  public final FrameLayout templateLayout;

  @NonNull
  public final RecyclerView templateView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind constructs instances, after confirming every one of the eight child views
   * exists.
   */
  private ActivityFrameDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adsLayout, @NonNull RelativeLayout containerLayout,
      @NonNull SeekBar cornerBar, @NonNull SeekBar spaceBar, @NonNull LinearLayout spaceLayout,
      @NonNull FrameLayout templateLayout, @NonNull RecyclerView templateView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.containerLayout = containerLayout;
    this.cornerBar = cornerBar;
    this.spaceBar = spaceBar;
    this.spaceLayout = spaceLayout;
    this.templateLayout = templateLayout;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the new root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_frame_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in fixed order from adsLayout to toolbar, each writing id first, so a
    // break leaves id on the first view the tree lacks; if only templateView is absent, id ends as
    // R.id.templateView.
    missingId: {
      id = R.id.adsLayout;
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.cornerBar;
      // cornerBar and spaceBar share the SeekBar type, so only their IDs tell them apart; each is
      // matched by ID, not by position in the layout.
      SeekBar cornerBar = ViewBindings.findChildViewById(rootView, id);
      if (cornerBar == null) {
        break missingId;
      }

      id = R.id.spaceBar;
      SeekBar spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.spaceLayout;
      LinearLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.templateLayout;
      FrameLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.templateView;
      RecyclerView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityFrameDetailBinding((RelativeLayout) rootView, adsLayout, containerLayout,
          cornerBar, spaceBar, spaceLayout, templateLayout, templateView, toolbar);
    }
    // The message names the missing view by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
