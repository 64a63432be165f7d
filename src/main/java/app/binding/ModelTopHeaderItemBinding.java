/*
 * Base binding for model_top_header_item, a header row with no id-bearing views, so it adds no
 * fields. Its static inflate goes through the data-binding runtime with the default component, and
 * the runtime creates the concrete subclass for this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

/** The header row of model_top_header_item; it has no views of its own. */
public abstract class ModelTopHeaderItemBinding extends ViewDataBinding {
  protected ModelTopHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModelTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ModelTopHeaderItemBinding>inflateInternal(inflater, LayoutRes.model_top_header_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
