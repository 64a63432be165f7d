/*
 * Declares the data-binding type for album_filter_layout, which holds a RecyclerView and a
 * SearchView as public fields. Every inflate and bind overload passes this layout's id to
 * ViewDataBinding's static inflateInternal or bind, and those return the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.R;

public abstract class AlbumFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mAlbumRecyclerView;

  @NonNull
  public final SearchView mFilterView;

  /**
   * Subclasses pass in the two views already located in the inflated tree. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected AlbumFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mAlbumRecyclerView, SearchView mFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAlbumRecyclerView = mAlbumRecyclerView;
    this.mFilterView = mFilterView;
  }

  @NonNull
  public static AlbumFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates; the result is cast to
    // this type.
    return ViewDataBinding.<AlbumFilterLayoutBinding>inflateInternal(inflater, R.layout.album_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<AlbumFilterLayoutBinding>inflateInternal(inflater, R.layout.album_filter_layout, null, false, component);
  }

  public static AlbumFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an album_filter_layout tree, so that the binding resolved for
    // this layout id matches the cast.
    return (AlbumFilterLayoutBinding)bind(component, view, R.layout.album_filter_layout);
  }
}
