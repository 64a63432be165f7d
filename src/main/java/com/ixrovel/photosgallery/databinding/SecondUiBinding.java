/*
 * Wraps the second_ui layout, whose ConstraintLayout root has no bound children, so the binding
 * exposes only that root through getRoot.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.photosgallery.R;

public final class SecondUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SecondUiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so LayoutInflater returns the second_ui root rather than parent, which bind
    // needs; parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.second_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondUiBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test is the only check; a non-null view that is not a
    // ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SecondUiBinding((ConstraintLayout) rootView);
  }
}
