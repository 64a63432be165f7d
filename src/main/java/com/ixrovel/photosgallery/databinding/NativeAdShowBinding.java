/*
 * Binds the native_ad_show layout, whose root is a NativeAdView, to typed fields for a custom ad
 * layout: a label, a container, icon, body, call-to-action, headline and media. inflate builds the
 * view tree and passes it to bind; bind can also be called on an existing view. bind looks up the
 * children one at a time in a fixed order and only casts the root after every lookup has
 * succeeded. A missing child ends the process with a NullPointerException that carries the
 * resource name of the first id not found.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrovel.photosgallery.R;

/**
 * Implements ViewBinding with the root typed as NativeAdView, so getRoot returns the ad view
 * directly.
 */
public final class NativeAdShowBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ImageView customAppIcon;

  @NonNull
  public final TextView customBody;

  /**
   * This call-to-action is a TextView, not a Button, so the layout must declare
   * custom_call_to_action as a TextView or a subclass of it.
   */
  @NonNull
  public final TextView customCallToAction;

  @NonNull
  public final ConstraintLayout customContainerAds;

  @NonNull
  public final TextView customHeadline;

  @NonNull
  public final MediaView customMedia;

  /**
   * The constructor is private, so bind is the only caller, and each argument has already been
   * null-checked there.
   */
  private NativeAdShowBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
      @NonNull ConstraintLayout adLayout, @NonNull ImageView customAppIcon,
      @NonNull TextView customBody, @NonNull TextView customCallToAction,
      @NonNull ConstraintLayout customContainerAds, @NonNull TextView customHeadline,
      @NonNull MediaView customMedia) {
    this.rootView = rootView;
    this.ad = ad;
    this.adLayout = adLayout;
    this.customAppIcon = customAppIcon;
    this.customBody = customBody;
    this.customCallToAction = customCallToAction;
    this.customContainerAds = customContainerAds;
    this.customHeadline = customHeadline;
    this.customMedia = customMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only lends layout params, and attachment
    // happens through addView below.
    View root = inflater.inflate(R.layout.native_ad_show, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdShowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that failed;
    // checks stop at the first failure.
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.custom_app_icon;
      ImageView customAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (customAppIcon == null) {
        break missingId;
      }

      id = R.id.custom_body;
      TextView customBody = ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = R.id.custom_call_to_action;
      TextView customCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (customCallToAction == null) {
        break missingId;
      }

      id = R.id.custom_containerAds;
      ConstraintLayout customContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (customContainerAds == null) {
        break missingId;
      }

      id = R.id.custom_headline;
      TextView customHeadline = ViewBindings.findChildViewById(rootView, id);
      if (customHeadline == null) {
        break missingId;
      }

      id = R.id.custom_media;
      MediaView customMedia = ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      // The root is cast only after all eight children have been found, so a layout with a missing
      // child reports that id, not a ClassCastException.
      return new NativeAdShowBinding((NativeAdView) rootView, ad, adLayout, customAppIcon,
          customBody, customCallToAction, customContainerAds, customHeadline, customMedia);
    }
    // For example, if both custom_body and custom_media are missing, the custom_body check runs
    // first and breaks, so only custom_body appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
