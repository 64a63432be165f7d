package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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
    return ViewDataBinding.<ImageRenderingLoaderBinding>inflateInternal(inflater, R.layout.image_rendering_loader, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageRenderingLoaderBinding bind(@NonNull View view) {
    return (ImageRenderingLoaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_rendering_loader);
  }
}
