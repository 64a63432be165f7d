/*
 * Wraps the activity_video_folder layout and holds only its LinearLayout root, with no child view
 * references. inflate builds the tree and calls bind, which checks for null and casts.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.photosgallery.R;

public final class ActivityVideoFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityVideoFolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFolderBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming rootView; a root that is not a LinearLayout
    // fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVideoFolderBinding((LinearLayout) rootView);
  }
}
