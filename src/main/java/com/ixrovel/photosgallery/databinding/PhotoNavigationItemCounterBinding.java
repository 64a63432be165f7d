/*
 * Binds the photo_navigation_item_counter layout, keeping its RelativeLayout root and four
 * children found by id: countApp, icon, iconL and title. Both inflate overloads build the tree and
 * pass it to bind, and bind can also be called on an existing view. A failed lookup ends in a
 * NullPointerException naming the missing id, so no binding is made with null fields.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class PhotoNavigationItemCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countApp;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a FrameLayout, and the generic lookup result is cast to this type on assignment, so a
   * view with id icon_l of another class fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout iconL;

  @NonNull
  public final TextView title;

  private PhotoNavigationItemCounterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countApp, @NonNull ImageView icon, @NonNull FrameLayout iconL,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.countApp = countApp;
    this.icon = icon;
    this.iconL = iconL;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoNavigationItemCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoNavigationItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so that the returned view is the layout root; attachToParent then decides
    // whether it is added to parent afterwards.
    View root = inflater.inflate(R.layout.photo_navigation_item_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoNavigationItemCounterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order (count_app, icon, icon_l, title) and stop at the first one
    // missing, whose id the throw below reports.
    missingId: {
      id = R.id.count_app;
      TextView countApp = ViewBindings.findChildViewById(rootView, id);
      if (countApp == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_l;
      FrameLayout iconL = ViewBindings.findChildViewById(rootView, id);
      if (iconL == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PhotoNavigationItemCounterBinding((RelativeLayout) rootView, countApp, icon, iconL,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
