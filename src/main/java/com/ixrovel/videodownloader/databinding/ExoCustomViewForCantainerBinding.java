/*
 * Binds the exo_custom_view_for_cantainer layout, a RelativeLayout with fewer views than
 * exo_custom_view: a duration layout, position and duration texts, a DefaultTimeBar, a play image
 * and one RelativeLayout panel. inflate turns the layout into views and calls bind. bind checks
 * six ids in order and throws a NullPointerException with the first missing id's name. Otherwise
 * it returns an instance whose final fields are all non-null.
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
 * Constructed only through bind; getRoot and frameLayout return the same object.
 */
public final class ExoCustomViewForCantainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout defalutDurationLayout;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Alias of rootView: bind casts the root into it rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlUnlockedLayout;

  /**
   * Only assigns; the null checks have already happened in bind.
   */
  private ExoCustomViewForCantainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout defalutDurationLayout, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView play,
      @NonNull RelativeLayout rlUnlockedLayout) {
    this.rootView = rootView;
    this.defalutDurationLayout = defalutDurationLayout;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.frameLayout = frameLayout;
    this.play = play;
    this.rlUnlockedLayout = rlUnlockedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoCustomViewForCantainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params during inflation; addView then attaches it,
   * so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ExoCustomViewForCantainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_custom_view_for_cantainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoCustomViewForCantainerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // A break on any null skips the return and reaches the throw; only a full run through the
    // block returns normally.
    missingId: {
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

      // Throws ClassCastException if the root is not a RelativeLayout, after the four earlier
      // lookups and before play is checked.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rl_unlocked_layout;
      RelativeLayout rlUnlockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockedLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new ExoCustomViewForCantainerBinding((RelativeLayout) rootView,
          defalutDurationLayout, exoDuration, exoPosition, exoProgress, frameLayout, play,
          rlUnlockedLayout);
    }
    // getResourceName gives the id's full name, for example ending in id/play when the play image
    // is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
