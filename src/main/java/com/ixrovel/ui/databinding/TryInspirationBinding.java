/*
 * Declares typed references to the five views of the try_inspiration layout and the static entry
 * points that build a binding for it. bind attaches to a view that already exists, while inflate
 * creates the view from the layout. Both rely on ViewDataBinding helpers keyed by
 * R.layout.try_inspiration. The short forms pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.ui.R;

public abstract class TryInspirationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnTry;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView modelId;

  @NonNull
  public final ShapeableImageView modelThumbnail;

  @NonNull
  public final View view;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected TryInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnTry, TextView description, TextView modelId,
      ShapeableImageView modelThumbnail, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTry = btnTry;
    this.description = description;
    this.modelId = modelId;
    this.modelThumbnail = modelThumbnail;
    this.view = view;
  }

  public static TryInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TryInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TryInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryInspirationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from try_inspiration, because bind looks
    // up the binding class for that layout id.
    return (TryInspirationBinding)bind(bindingComponent, view, R.layout.try_inspiration);
  }

  @Deprecated
  @NonNull
  public static TryInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return (TryInspirationBinding)inflateInternal(inflater, R.layout.try_inspiration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TryInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached, and the caller must add the
    // returned root itself.
    return (TryInspirationBinding)inflateInternal(inflater, R.layout.try_inspiration, null, false, component);
  }
}
