/*
 * Binds the home_page layout, whose root is itself a RecyclerView, so rvHomepage and getRoot
 * return the same object and bind does no child lookups.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.photosgallery.R;

public final class HomePageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHomepage;

  private HomePageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvHomepage) {
    this.rootView = rootView;
    this.rvHomepage = rvHomepage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout params. When attachToParent is true the root
    // is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root of any other type throws a
    // ClassCastException. A null root was already rejected above.
    RecyclerView rvHomepage = (RecyclerView) rootView;

    return new HomePageBinding((RecyclerView) rootView, rvHomepage);
  }
}
