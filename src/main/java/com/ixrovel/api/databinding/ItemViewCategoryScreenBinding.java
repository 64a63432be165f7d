/*
 * Typed access to the poster ImageView of the item_view_category_screen layout, plus a bindable
 * CategoryHandler variable. Instances come from the bind and inflate overloads, which forward to
 * longer forms using DataBindingUtil's default component and cast the mapper's result. A subclass
 * supplies setViewModal.
 */
package com.ixrovel.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.api.R;
import com.ixrovel.api.viewmodal.CategoryHandler;

public abstract class ItemViewCategoryScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poster;

  /**
   * Holds the CategoryHandler passed to setViewModal; getViewModal returns null until a value is
   * stored.
   */
  @Bindable
  protected CategoryHandler mViewModal;

  /**
   * Only the poster view is passed in; _localFieldCount is the number of observables the subclass
   * watches.
   */
  protected ItemViewCategoryScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView poster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
  }

  public static ItemViewCategoryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewCategoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CategoryHandler getViewModal() {
    return mViewModal;
  }

  public abstract void setViewModal(@Nullable CategoryHandler viewModal);

  @Deprecated
  public static ItemViewCategoryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException when the view's tag is not this layout's tag, so
    // the cast only ever sees the matching binding.
    return (ItemViewCategoryScreenBinding)bind(component, view, R.layout.item_view_category_screen);
  }

  @Deprecated
  @NonNull
  public static ItemViewCategoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewCategoryScreenBinding)inflateInternal(inflater, R.layout.item_view_category_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewCategoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewCategoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewCategoryScreenBinding)inflateInternal(inflater, R.layout.item_view_category_screen, null, false, component);
  }
}
