/*
 * Wraps the ui_download_screen layout in a view binding that holds its LinearLayout root and five
 * child views. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance, and every field is final.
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

public final class UiDownloadScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fmAd;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout musicPlayerAd;

  @NonNull
  public final LinearLayout videoPlayerAd;

  private UiDownloadScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fmAd,
      @NonNull ImageView ivSetting, @NonNull ImageView ivShare,
      @NonNull LinearLayout musicPlayerAd, @NonNull LinearLayout videoPlayerAd) {
    this.rootView = rootView;
    this.fmAd = fmAd;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.musicPlayerAd = musicPlayerAd;
    this.videoPlayerAd = videoPlayerAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDownloadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDownloadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view by hand, so bind always receives the layout's own
    // root, not parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_download_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDownloadScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks is fmAd, ivSetting, ivShare, musicPlayerAd, videoPlayerAd. If the first
    // two exist but ivShare does not, id ends as R.id.ivShare and the last two are never searched.
    missingId: {
      id = R.id.fmAd;
      LinearLayout fmAd = ViewBindings.findChildViewById(rootView, id);
      if (fmAd == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.musicPlayerAd;
      LinearLayout musicPlayerAd = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerAd == null) {
        break missingId;
      }

      id = R.id.videoPlayerAd;
      LinearLayout videoPlayerAd = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerAd == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new UiDownloadScreenBinding((LinearLayout) rootView, fmAd, ivSetting, ivShare,
          musicPlayerAd, videoPlayerAd);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers who want to recover from a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
