/*
 * Binds the section_item layout: a RelativeLayout root holding a CheckView and a TextView, which
 * the binding exposes as final fields. inflate builds the view tree and hands it to bind, which
 * finds both children, throws if either is absent and otherwise returns a binding holding all
 * three views; bind alone can also wrap a view inflated elsewhere.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ui.CheckView;

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final TextView sectionTextView;

  private SectionItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckView checkView,
      @NonNull TextView sectionTextView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.sectionTextView = sectionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout instead of the parent LayoutInflater would
    // otherwise return, while parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.section_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.check_view;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      return new SectionItemBinding((RelativeLayout) rootView, checkView, sectionTextView);
    }
    // id still holds the last id tried, so a layout that has check_view but lacks sectionTextView
    // yields a resource name ending in id/sectionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
