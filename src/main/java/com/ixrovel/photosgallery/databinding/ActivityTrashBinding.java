/*
 * Declares the data-binding view holder for the trash screen, with typed fields for its header
 * row, icons, tools RelativeLayout, fragment container and banner holder. It extends
 * ViewDataBinding, so inflating and binding go through ViewDataBinding.inflateInternal and bind
 * with R.layout.activity_trash. A concrete subclass fills the fields from the mapped views. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

public abstract class ActivityTrashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backkBin;

  @NonNull
  public final ImageView deletePermanently;

  @NonNull
  public final FrameLayout fragmentHold;

  @NonNull
  public final RelativeLayout lastTrashTools;

  @NonNull
  public final FrameLayout mbannerAdHolder;

  @NonNull
  public final ImageView restoreItem;

  @NonNull
  public final ImageView settingBin;

  @NonNull
  public final TextView textSortcut;

  @NonNull
  public final LinearLayout tolbar;

  /**
   * Subclasses pass in views already found in the layout; _localFieldCount is the number of
   * observable local fields the subclass tracks.
   */
  protected ActivityTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backkBin, ImageView deletePermanently, FrameLayout fragmentHold,
      RelativeLayout lastTrashTools, FrameLayout mbannerAdHolder, ImageView restoreItem,
      ImageView settingBin, TextView textSortcut, LinearLayout tolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backkBin = backkBin;
    this.deletePermanently = deletePermanently;
    this.fragmentHold = fragmentHold;
    this.lastTrashTools = lastTrashTools;
    this.mbannerAdHolder = mbannerAdHolder;
    this.restoreItem = restoreItem;
    this.settingBin = settingBin;
    this.textSortcut = textSortcut;
    this.tolbar = tolbar;
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityTrashBinding>inflateInternal(inflater, R.layout.activity_trash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<ActivityTrashBinding>inflateInternal(inflater, R.layout.activity_trash, null, false, component);
  }

  public static ActivityTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrashBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) returns a general ViewDataBinding, hence the cast to
    // this type.
    return (ActivityTrashBinding)bind(component, view, R.layout.activity_trash);
  }
}
