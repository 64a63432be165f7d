/*
 * Gives typed access to the steps_seekbar layout: the TextView stepsCount, the SeekBar
 * stepsSeekbar and the ConstraintLayout stepsSeekbarLayout. The overloads that omit a binding
 * component pass DataBindingUtil.getDefaultComponent(). The inflate overloads then reach
 * inflateInternal with R.layout.steps_seekbar, with or without a parent. The bind overloads attach
 * the same layout id to a view tree already in place and cast the result to this type.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class StepsSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepsCount;

  @NonNull
  public final SeekBar stepsSeekbar;

  @NonNull
  public final ConstraintLayout stepsSeekbarLayout;

  /**
   * The three views arrive in alphabetical field order, which the concrete binding must match when
   * it casts its slots.
   */
  protected StepsSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepsCount, SeekBar stepsSeekbar, ConstraintLayout stepsSeekbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepsCount = stepsCount;
    this.stepsSeekbar = stepsSeekbar;
    this.stepsSeekbarLayout = stepsSeekbarLayout;
  }

  @NonNull
  public static StepsSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepsSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout params.
    return ViewDataBinding.<StepsSeekbarBinding>inflateInternal(inflater, R.layout.steps_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static StepsSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepsSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and gets no layout params from a container.
    return ViewDataBinding.<StepsSeekbarBinding>inflateInternal(inflater, R.layout.steps_seekbar, null, false, component);
  }

  public static StepsSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepsSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves the view against steps_seekbar.
    return (StepsSeekbarBinding)bind(component, view, R.layout.steps_seekbar);
  }
}
