/*
 * Binds the activity_video_list layout, a LinearLayout root with a GridView, so callers reach the
 * grid through videoGrdVw. inflate reads R.layout.activity_video_list and hands the root to bind.
 * bind searches for the grid by id and throws a NullPointerException with the id's resource name
 * if it is absent.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView videoGrdVw;

  private ActivityVideoListBinding(@NonNull LinearLayout rootView, @NonNull GridView videoGrdVw) {
    this.rootView = rootView;
    this.videoGrdVw = videoGrdVw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.videoGrdVw;
      GridView videoGrdVw = (GridView) ViewBindings.findChildViewById(rootView, R.id.videoGrdVw);
      if (videoGrdVw == null) {
        break missingId;
      }

      // Reached only when the grid was found; the root is cast to LinearLayout.
      return new ActivityVideoListBinding((LinearLayout) rootView, videoGrdVw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
