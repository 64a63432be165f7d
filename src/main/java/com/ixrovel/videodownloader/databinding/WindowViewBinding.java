/*
 * Declares the data-binding view holder for the window_view layout: a favicon and a reload image
 * view, a search EditText, a WebView and its ProgressBar, plus a bindable BrowseViewModal. The
 * static inflate and bind overloads supply the default binding component when none is given and
 * pass the window_view layout id to ViewDataBinding, which builds the concrete binding. Subclasses
 * implement setViewModal to evaluate the layout's expressions.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.videodownloader.R;
import com.ixrovel.videodownloader.privatetab.BrowseViewModal;

public abstract class WindowViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView favIcon;

  @NonNull
  public final AppCompatImageView reload;

  @NonNull
  public final EditText search;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgress;

  /**
   * Assigned by the implementation's setViewModal, which also flags it dirty so the next binding
   * pass re-reads every observable it exposes.
   */
  @Bindable
  protected BrowseViewModal mViewModal;

  /**
   * _localFieldCount is the number of observable listener slots the concrete binding uses. The
   * view references arrive already located in the inflated layout.
   */
  protected WindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favIcon, AppCompatImageView reload, EditText search, WebView webView,
      ProgressBar webViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favIcon = favIcon;
    this.reload = reload;
    this.search = search;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }

  @Nullable
  public BrowseViewModal getViewModal() {
    return mViewModal;
  }

  public abstract void setViewModal(@Nullable BrowseViewModal viewModal);

  @NonNull
  public static WindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_view, null, false, component);
  }

  public static WindowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from window_view, since that layout id selects which binding class is
    // built before the cast.
    return (WindowViewBinding)bind(component, view, R.layout.window_view);
  }
}
