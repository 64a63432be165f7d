/*
 * Gives typed access to the views of the activity_countrycode_row layout: a check icon, a flag
 * image and a name text. bind looks these three up under the LinearLayout root in order. It either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivityCountrycodeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  private ActivityCountrycodeRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkIcon, @NonNull ImageView flag, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrycodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrycodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here. The following addView does
    // the attaching, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_countrycode_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrycodeRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run check_icon, then flag, then name. If both flag and name are absent, only flag is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCountrycodeRowBinding((LinearLayout) rootView, checkIcon, flag, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
