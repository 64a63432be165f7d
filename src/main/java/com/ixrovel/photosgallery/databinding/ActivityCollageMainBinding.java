/*
 * Gives typed access to the activity_collage_main layout. Its LinearLayout root is exposed through
 * getRoot and also as mainContent. Two child views, adaaad and toolbar, are found by ID in bind.
 * Since inflation always goes through bind, a layout lacking either child cannot produce a
 * binding.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivityCollageMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adaaad;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCollageMainBinding(@NonNull LinearLayout rootView, @NonNull Button adaaad,
      @NonNull LinearLayout mainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adaaad = adaaad;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards means the parent only supplies layout params during
    // inflation and receives the root once.
    View root = inflater.inflate(R.layout.activity_collage_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adaaad;
      Button adaaad = ViewBindings.findChildViewById(rootView, id);
      if (adaaad == null) {
        break missingId;
      }

      // mainContent is the root itself, cast rather than searched for. So it can never be the view
      // reported as absent, and it is the same object getRoot returns.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCollageMainBinding((LinearLayout) rootView, adaaad, mainContent, toolbar);
    }
    // Reached only through a break, so id names whichever of adaaad or toolbar was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
