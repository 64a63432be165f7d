/*
 * Wraps R.layout.content_facebook__login, whose root must be a ConstraintLayout, and binds no
 * children. bind is the only construction path, reached directly or through either inflate
 * overload.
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

public final class ContentFacebookLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentFacebookLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFacebookLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFacebookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_facebook__login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFacebookLoginBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check is what keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any type other than ConstraintLayout.
    return new ContentFacebookLoginBinding((ConstraintLayout) rootView);
  }
}
