/*
 * Wraps the activity_edit_image_deeplink layout, which has no bound child views. The binding holds
 * only its ConstraintLayout root, and bind never searches the tree.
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

public final class ActivityEditImageDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEditImageDeeplinkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so it happens once and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.activity_edit_image_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageDeeplinkBinding bind(@NonNull View rootView) {
    // A null root throws at once, with the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root must be a ConstraintLayout; any other root type throws ClassCastException
    // here.
    return new ActivityEditImageDeeplinkBinding((ConstraintLayout) rootView);
  }
}
