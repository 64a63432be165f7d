/*
 * Exposes the LinearLayout container of the no-effect item layout and offers static inflation that
 * takes a parent and an attach flag. A concrete subclass passes the container to the protected
 * constructor, which only stores it for callers to use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class NoEffectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The container passed in is the layout's root view, so this field and the binding's root refer
   * to the same object.
   */
  protected NoEffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag with the default binding component.
    return NoEffectItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, which suits adapter
    // rows that their list attaches later.
    return ViewDataBinding.<NoEffectItemBinding>inflateInternal(inflater, LayoutRes.no_effect_item, root, attachToRoot, component);
  }
}
