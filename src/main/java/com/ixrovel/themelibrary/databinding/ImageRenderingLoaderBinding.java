/*
 * Wraps the image_rendering_loader layout in a binding that declares no view fields, so callers
 * get only what ViewDataBinding provides, such as the root. bind wraps the inflated tree in an
 * ImageRenderingLoaderBindingImpl.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of image_rendering_loader: its views by id. */
public abstract class ImageRenderingLoaderBinding extends ViewDataBinding {

  protected ImageRenderingLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ImageRenderingLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRenderingLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated unattached so the result is its top view. It is added to root only
    // when attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.image_rendering_loader, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static ImageRenderingLoaderBinding bind(@NonNull View view) {
    return new ImageRenderingLoaderBindingImpl(null, view);
  }
}
