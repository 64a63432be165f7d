/*
 * Declares the data-binding class for the custom_bottomsheet layout, exposing its icon image view
 * and name text view. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which inflates or binds the view and decides which subclass instance is
 * created.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

public abstract class CustomBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  /**
   * The component, root and local field count go straight to ViewDataBinding; _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected CustomBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static CustomBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what tells the library which layout to inflate and which binding to create
    // for it.
    return ViewDataBinding.<CustomBottomsheetBinding>inflateInternal(inflater, R.layout.custom_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomBottomsheetBinding>inflateInternal(inflater, R.layout.custom_bottomsheet, null, false, component);
  }

  @Deprecated
  public static CustomBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the library's bind is not typed to this class; the view must come
    // from the custom_bottomsheet layout.
    return (CustomBottomsheetBinding)bind(component, view, R.layout.custom_bottomsheet);
  }
}
