/*
 * Exposes the ShapeableImageView thumbnail of the output item layout and offers static inflation
 * that takes a parent and an attach flag. A concrete subclass finds the thumbnail and passes it to
 * the protected constructor, which only stores it so callers can load images into it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutRes;

public abstract class OutputItemsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Stores the thumbnail located by the subclass; the local field count goes unchanged to the base
   * binding.
   */
  protected OutputItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through with the default binding component.
    return OutputItemsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, leaving a list adapter
    // to attach the returned root itself.
    return ViewDataBinding.<OutputItemsBinding>inflateInternal(inflater, LayoutRes.output_items, root, attachToRoot, component);
  }
}
