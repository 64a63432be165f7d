/*
 * Binds the theme_page layout: a LinearLayout root containing a TabLayout and a ViewPager. inflate
 * creates the tree and passes it to bind, which looks up tab first, then theme_viewpager, and
 * throws on the first one absent instead of returning a partly filled binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixrovel.photosgallery.R;

public final class ThemePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager themeViewpager;

  private ThemePageBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ViewPager themeViewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.themeViewpager = themeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated LinearLayout itself comes back as root; attaching is left to
    // the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The error message would show this resource id, theme_viewpager, not the field name
      // themeViewpager.
      id = R.id.theme_viewpager;
      ViewPager themeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (themeViewpager == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout's root must be a LinearLayout, or
      // ClassCastException is thrown.
      return new ThemePageBinding((LinearLayout) rootView, tab, themeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
