/*
 * Binds the fragment_videoitem_list layout, whose root is a SwipeRefreshLayout, to five typed
 * fields. inflate creates the layout and passes its root to bind. bind looks up four children by
 * ID in order and exposes the root itself as swipeRefreshLayout. The binding is built only when no
 * child is missing; a missing child stops the lookups with an exception naming its ID.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrovel.photosgallery.R;

public final class FragmentVideoitemListBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, returned by getRoot typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton addMoreImages;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * Assigned from the root rather than looked up, so it never differs from getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout zeropage;

  private FragmentVideoitemListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton addMoreImages, @NonNull RecyclerView list,
      @NonNull RelativeLayout parentView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout zeropage) {
    this.rootView = rootView;
    this.addMoreImages = addMoreImages;
    this.list = list;
    this.parentView = parentView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.zeropage = zeropage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoitemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives this layout's SwipeRefreshLayout root, while a
    // given parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_videoitem_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoitemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addMoreImages;
      FloatingActionButton addMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (addMoreImages == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.parentView;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // This root cast sits between lookups but does not touch id. It can fail only with
      // ClassCastException, never through the missing-view path.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.zeropage;
      RelativeLayout zeropage = ViewBindings.findChildViewById(rootView, id);
      if (zeropage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new FragmentVideoitemListBinding((SwipeRefreshLayout) rootView, addMoreImages, list,
          parentView, swipeRefreshLayout, zeropage);
    }
    // For example, if zeropage is absent, id is R.id.zeropage at the break, even though the root
    // cast just before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
