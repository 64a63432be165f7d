/*
 * Binds the iv_animate_instgram layout, whose root is itself an ImageView with no child views to
 * look up, so getRoot returns that ImageView and the class has no other fields.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.videodownloader.R;

public final class IvAnimateInstgramBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IvAnimateInstgramBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IvAnimateInstgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvAnimateInstgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iv_animate_instgram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvAnimateInstgramBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, so a null root fails at once with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new IvAnimateInstgramBinding((ImageView) rootView);
  }
}
