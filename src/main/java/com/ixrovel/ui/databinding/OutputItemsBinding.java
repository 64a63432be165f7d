/*
 * Gives typed access to the output_items layout, exposing only its ShapeableImageView thumbnail.
 * The inflate overloads differ only in whether a parent and attach flag are supplied and in
 * whether a binding component is given. Missing components default to
 * DataBindingUtil.getDefaultComponent(). Each path reaches inflateInternal with
 * R.layout.output_items. The bind overloads apply the same layout id to a view tree that already
 * exists.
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

public abstract class OutputItemsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  protected OutputItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root still
    // supplies its layout params.
    return ViewDataBinding.<OutputItemsBinding>inflateInternal(inflater, R.layout.output_items, root, attachToRoot, component);
  }

  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a free-standing view with no layout params from
    // a container.
    return ViewDataBinding.<OutputItemsBinding>inflateInternal(inflater, R.layout.output_items, null, false, component);
  }

  public static OutputItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutputItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving the view with the output_items layout id.
    return (OutputItemsBinding)bind(component, view, R.layout.output_items);
  }
}
