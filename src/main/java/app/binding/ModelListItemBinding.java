/*
 * Base binding for a model_list_item row, holding its name text, its image and the selection frame
 * view as final fields. Its static inflate passes the layout to the data-binding runtime, which
 * creates the concrete subclass and supplies those three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

/**
 * One model or style row of model_list_item: its name, its image and the frame that marks the
 * chosen one.
 */
public abstract class ModelListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView modelItemId;

  @NonNull
  public final ImageView modelImage;

  @NonNull
  public final View selectedView;

  protected ModelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView modelItemId, ImageView modelImage, View selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelItemId = modelItemId;
    this.modelImage = modelImage;
    this.selectedView = selectedView;
  }

  @NonNull
  public static ModelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one; root and attachToRoot
    // are forwarded as given.
    return ViewDataBinding.<ModelListItemBinding>inflateInternal(inflater, LayoutRes.model_list_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
