/*
 * Binds the gallery_vault_fragment_tab layout, whose root is a RelativeLayout, to a ViewPager, a
 * TabLayout, a plain View and the root itself. inflate creates the layout and passes its root to
 * bind. bind resolves three children by ID in order and builds the binding only when all are
 * present; otherwise it throws an exception naming the first missing ID.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixrovel.photosgallery.R;

public final class GalleryVaultFragmentTabBinding implements ViewBinding {
  /**
   * Private root. parentPanelholder refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentPanelholder;

  /**
   * Typed as plain View, so any view under the shadow ID satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout viewpagertab;

  private GalleryVaultFragmentTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentPanelholder, @NonNull View shadow, @NonNull ViewPager viewpager,
      @NonNull TabLayout viewpagertab) {
    this.rootView = rootView;
    this.parentPanelholder = parentPanelholder;
    this.shadow = shadow;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVaultFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVaultFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's root rather than the parent, which
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.gallery_vault_fragment_tab, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVaultFragmentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned. It cannot break to the error path, so id is always set
      // by the time any break happens.
      RelativeLayout parentPanelholder = (RelativeLayout) rootView;

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      TabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      return new GalleryVaultFragmentTabBinding((RelativeLayout) rootView, parentPanelholder,
          shadow, viewpager, viewpagertab);
    }
    // For example, a missing viewpager leaves id at R.id.viewpager after shadow was found, and the
    // message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
