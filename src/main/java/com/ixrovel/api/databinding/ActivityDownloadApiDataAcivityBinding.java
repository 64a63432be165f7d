/*
 * Declares the typed view references for the activity_download_api_data_acivity layout and the
 * static entry points that create them. The bind overloads wrap a view that is already inflated,
 * while the inflate overloads inflate the layout and wrap its root. Each short overload forwards
 * to a longer one, passing DataBindingUtil's default component. The concrete subclass fills the
 * three final view fields through the protected constructor.
 */
package com.ixrovel.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrovel.api.R;

public abstract class ActivityDownloadApiDataAcivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityDownloadApiDataAcivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public static ActivityDownloadApiDataAcivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadApiDataAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadApiDataAcivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the binding mapper, so a view whose tag does not belong to this layout is
    // rejected there instead of being cast wrongly.
    return (ActivityDownloadApiDataAcivityBinding)bind(component, view, R.layout.activity_download_api_data_acivity);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadApiDataAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDownloadApiDataAcivityBinding)inflateInternal(inflater, R.layout.activity_download_api_data_acivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied to
   * the root.
   */
  @NonNull
  public static ActivityDownloadApiDataAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadApiDataAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDownloadApiDataAcivityBinding)inflateInternal(inflater, R.layout.activity_download_api_data_acivity, null, false, component);
  }
}
