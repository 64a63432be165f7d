/*
 * Declares the data-binding view holder for the social_media_item layout, exposing its name
 * TextView and a bindable SocialMediaHandler variable. The static inflate and bind overloads fill
 * in the default binding component when none is given and hand the layout id to ViewDataBinding,
 * which builds the concrete binding. setViewModal is left to the subclass that evaluates the
 * layout's expressions.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.videodownloader.R;
import com.ixrovel.videodownloader.privatetab.SocialMediaHandler;

public abstract class SocialMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Assigned by the implementation's setViewModal, which also marks it dirty and schedules a
   * rebind so the views pick up the new handler's values.
   */
  @Bindable
  protected SocialMediaHandler mViewModal;

  protected SocialMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @Nullable
  public SocialMediaHandler getViewModal() {
    return mViewModal;
  }

  public abstract void setViewModal(@Nullable SocialMediaHandler viewModal);

  @NonNull
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.social_media_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.social_media_item, null, false, component);
  }

  public static SocialMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from social_media_item, since ViewDataBinding uses this layout id to
    // decide which binding class to build before the cast.
    return (SocialMediaItemBinding)bind(component, view, R.layout.social_media_item);
  }
}
