/*
 * Gives typed access to the single ShapeableImageView in the discover_more_item layout and
 * provides the standard inflate and bind factories. The non-deprecated methods add
 * DataBindingUtil's default component and delegate. The deprecated ones call the ViewDataBinding
 * helpers with this layout's id.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.ui.R;

public abstract class DiscoverMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageItem;

  /**
   * imageItem is set once here; a subclass passes the view it located in the inflated tree.
   */
  protected DiscoverMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }

  @NonNull
  public static DiscoverMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached.
    return ViewDataBinding.<DiscoverMoreItemBinding>inflateInternal(inflater, R.layout.discover_more_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DiscoverMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root.
    return ViewDataBinding.<DiscoverMoreItemBinding>inflateInternal(inflater, R.layout.discover_more_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of discover_more_item, or the base bind cannot match a binding to
   * it.
   */
  public static DiscoverMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoverMoreItemBinding) bind(component, view, R.layout.discover_more_item);
  }
}
