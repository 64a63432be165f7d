/*
 * Binds the activity_setting layout to typed references for its two Switch controls and its
 * Toolbar, with a LinearLayout as root. inflate reads R.layout.activity_setting and defers to
 * bind. bind resolves camSwitch, my_toolbar and videoSwitch in that order and stops at the first
 * absent id with a NullPointerException carrying its resource name.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields are fixed at bind time; they point at views in this tree and are not
   * looked up again.
   */
  @NonNull
  public final Switch camSwitch;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Switch videoSwitch;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Switch camSwitch,
      @NonNull Toolbar myToolbar, @NonNull Switch videoSwitch) {
    this.rootView = rootView;
    this.camSwitch = camSwitch;
    this.myToolbar = myToolbar;
    this.videoSwitch = videoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Example: if camSwitch is present but my_toolbar is not, id is left at R.id.my_toolbar when
      // the break fires, and videoSwitch is never searched.
      id = R.id.camSwitch;
      Switch camSwitch = (Switch) ViewBindings.findChildViewById(rootView, R.id.camSwitch);
      if (camSwitch == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.my_toolbar);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.videoSwitch;
      Switch videoSwitch = (Switch) ViewBindings.findChildViewById(rootView, R.id.videoSwitch);
      if (videoSwitch == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, camSwitch, myToolbar, videoSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
