/*
 * View binding for activity_album_select_image, with a LinearLayout root holding a bottom
 * navigation bar, a main layout, a shadow view and an included app bar. The app bar is exposed as
 * its own PhotoAppBarBaseBinding. bind finds each child by id and throws NullPointerException
 * naming the first one missing. Only then does it build the binding.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrovel.photosgallery.R;

public final class ActivityAlbumSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * holder is a nested binding object, not the included view itself; the view found under
   * R.id.holder is wrapped by PhotoAppBarBaseBinding.bind.
   */
  @NonNull
  public final PhotoAppBarBaseBinding holder;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final View shadowView;

  private ActivityAlbumSelectImageBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull PhotoAppBarBaseBinding holder,
      @NonNull LinearLayout layoutMain, @NonNull View shadowView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.holder = holder;
    this.layoutMain = layoutMain;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent makes addView throw. Attaching is done by
    // hand so that bind receives this layout's root.
    View root = inflater.inflate(R.layout.activity_album_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumSelectImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.holder;
      // The included view is first found as a plain View, so that a missing one is reported as
      // R.id.holder before any nested binding is built.
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      // The nested bind runs before layout_main and shadow_view are checked. It is therefore
      // called even when a later lookup fails and the method throws.
      PhotoAppBarBaseBinding binding_holder = PhotoAppBarBaseBinding.bind(holder);

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout. All four children must have
      // been found to reach this line.
      return new ActivityAlbumSelectImageBinding((LinearLayout) rootView, bottomNavigation,
          binding_holder, layoutMain, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
