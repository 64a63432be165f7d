/*
 * Holds a final reference to the single ShapeableImageView of image_item_view and inflates that
 * layout against an optional parent, delegating to ViewDataBinding.inflateInternal with the
 * default or a given component.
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

public abstract class ImageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  protected ImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImageItemViewBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutRes.image_item_view, root, attachToRoot, component);
  }
}
