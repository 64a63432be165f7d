/*
 * Gives typed access to the views of the exo_custom_view layout, a RelativeLayout holding
 * ExoPlayer-style ids such as exo_play and exo_progress alongside further image views and two
 * RelativeLayout panels. inflate creates the tree and delegates to bind; bind can also wrap a tree
 * inflated elsewhere. bind resolves eighteen children one by one and builds the object only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id. The
 * resulting fields stay final and non-null for the life of the object.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ixrovel.videodownloader.R;

/**
 * Only bind constructs instances; getRoot and frameLayout return the same RelativeLayout.
 */
public final class ExoCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final LinearLayout defalutDurationLayout;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the layout must declare that class under exo_progress
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivLockedScreen;

  @NonNull
  public final ImageView ivLunchPip;

  @NonNull
  public final ImageView ivRePost;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivShareVideo;

  @NonNull
  public final ImageView ivUnlockedScreen;

  @NonNull
  public final ImageView ivViewOnInstagram;

  @NonNull
  public final RelativeLayout rlLockedLayout;

  @NonNull
  public final RelativeLayout rlUnlockedLayout;

  /**
   * Only assigns views that bind has already checked for null.
   */
  private ExoCustomViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeVideo,
      @NonNull LinearLayout defalutDurationLayout, @NonNull TextView exoDuration,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull RelativeLayout frameLayout,
      @NonNull ImageView ivLockedScreen, @NonNull ImageView ivLunchPip,
      @NonNull ImageView ivRePost, @NonNull ImageView ivRotate,
      @NonNull ImageView ivShareVideo, @NonNull ImageView ivUnlockedScreen,
      @NonNull ImageView ivViewOnInstagram, @NonNull RelativeLayout rlLockedLayout,
      @NonNull RelativeLayout rlUnlockedLayout) {
    this.rootView = rootView;
    this.closeVideo = closeVideo;
    this.defalutDurationLayout = defalutDurationLayout;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.frameLayout = frameLayout;
    this.ivLockedScreen = ivLockedScreen;
    this.ivLunchPip = ivLunchPip;
    this.ivRePost = ivRePost;
    this.ivRotate = ivRotate;
    this.ivShareVideo = ivShareVideo;
    this.ivUnlockedScreen = ivUnlockedScreen;
    this.ivViewOnInstagram = ivViewOnInstagram;
    this.rlLockedLayout = rlLockedLayout;
    this.rlUnlockedLayout = rlUnlockedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the root gets matching layout params; attaching happens afterwards
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ExoCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoCustomViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that on an early break the throw can name it.
    int id;
    // Lookups run in field order, and the first null breaks out, so only one missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.closeVideo;
      ImageView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.defalut_duration_layout;
      LinearLayout defalutDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (defalutDurationLayout == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // This root cast sits between the lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException after exo_rew has been checked and before iv_locked_screen,
      // instead of producing a missing-id message.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.iv_locked_screen;
      // Every remaining lookup follows the same pattern: id first, then the search, then a break
      // on null.
      ImageView ivLockedScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedScreen == null) {
        break missingId;
      }

      id = R.id.iv_lunch_pip;
      ImageView ivLunchPip = ViewBindings.findChildViewById(rootView, id);
      if (ivLunchPip == null) {
        break missingId;
      }

      id = R.id.iv_re_post;
      ImageView ivRePost = ViewBindings.findChildViewById(rootView, id);
      if (ivRePost == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_share_video;
      ImageView ivShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareVideo == null) {
        break missingId;
      }

      id = R.id.iv_unlocked_screen;
      ImageView ivUnlockedScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockedScreen == null) {
        break missingId;
      }

      id = R.id.iv_viewOnInstagram;
      ImageView ivViewOnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivViewOnInstagram == null) {
        break missingId;
      }

      id = R.id.rl_locked_layout;
      RelativeLayout rlLockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLockedLayout == null) {
        break missingId;
      }

      id = R.id.rl_unlocked_layout;
      RelativeLayout rlUnlockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockedLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast again for the private
      // root field.
      return new ExoCustomViewBinding((RelativeLayout) rootView, closeVideo, defalutDurationLayout,
          exoDuration, exoFfwd, exoPause, exoPlay, exoPosition, exoProgress, exoRew, frameLayout,
          ivLockedScreen, ivLunchPip, ivRePost, ivRotate, ivShareVideo, ivUnlockedScreen,
          ivViewOnInstagram, rlLockedLayout, rlUnlockedLayout);
    }
    // Converts the saved id into its full resource name; if only the last lookup failed, the
    // message ends with id/rl_unlocked_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
