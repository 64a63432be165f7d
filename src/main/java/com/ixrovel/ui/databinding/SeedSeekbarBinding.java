/*
 * Gives typed access to the seed_seekbar layout, exposing a CheckBox, the ConstraintLayout
 * seedSeekbarLayout and the TextView seedText. The inflate overloads either take a parent and
 * attach flag or take none, and either take a binding component or default to
 * DataBindingUtil.getDefaultComponent(). Each path ends in inflateInternal with
 * R.layout.seed_seekbar. The bind overloads cast the binding that the library produces for an
 * existing view against that same id.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class SeedSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * The layout's container view; the concrete binding reads it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout seedSeekbarLayout;

  @NonNull
  public final TextView seedText;

  protected SeedSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout seedSeekbarLayout, TextView seedText) {
    // Each argument goes into the same-named final field, and no argument is null-checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.seedSeekbarLayout = seedSeekbarLayout;
    this.seedText = seedText;
  }

  @NonNull
  public static SeedSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeedSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false only uses root for layout params.
    return ViewDataBinding.<SeedSeekbarBinding>inflateInternal(inflater, R.layout.seed_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static SeedSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeedSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.<SeedSeekbarBinding>inflateInternal(inflater, R.layout.seed_seekbar, null, false, component);
  }

  public static SeedSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeedSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view the library resolves against seed_seekbar; otherwise the cast cannot
    // hold.
    return (SeedSeekbarBinding)bind(component, view, R.layout.seed_seekbar);
  }
}
