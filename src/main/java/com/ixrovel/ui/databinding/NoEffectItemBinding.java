/*
 * Gives typed access to the views of the no_effect_item layout, whose one exposed view is the
 * LinearLayout effectMain. Every inflate overload ends in inflateInternal with that layout id.
 * Both bind overloads wrap a view tree that already exists, using the same id. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class NoEffectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout effectMain;

  protected NoEffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout effectMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectMain = effectMain;
  }

  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view; with true, the
    // view is also added to root.
    return ViewDataBinding.<NoEffectItemBinding>inflateInternal(inflater, R.layout.no_effect_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<NoEffectItemBinding>inflateInternal(inflater, R.layout.no_effect_item, null, false, component);
  }

  public static NoEffectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoEffectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves the view against no_effect_item.
    return (NoEffectItemBinding)bind(component, view, R.layout.no_effect_item);
  }
}
