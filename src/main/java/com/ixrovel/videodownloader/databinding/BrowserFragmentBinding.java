/*
 * Declares the data-binding contract for the browser_fragment layout: three views found by id,
 * plus a bindable BrowserHomeViewModal variable whose setter a subclass implements. The static
 * inflate and bind overloads all route through ViewDataBinding with a binding component, which is
 * DataBindingUtil's default unless one is passed. The framework supplies the concrete
 * implementation for this layout, which is why the results are typed or cast to this class.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.videodownloader.R;
import com.ixrovel.videodownloader.privatetab.BrowserHomeViewModal;

public abstract class BrowserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backPress;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final AppCompatEditText webSearch;

  /**
   * Holds the value last given to setViewModal. getViewModal returns it, and the subclass reads it
   * when rebinding; it is null until set.
   */
  @Bindable
  protected BrowserHomeViewModal mViewModal;

  /**
   * _localFieldCount sizes the set of observable listener slots the base class tracks for this
   * binding.
   */
  protected BrowserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backPress, TextView toolbarText, AppCompatEditText webSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPress = backPress;
    this.toolbarText = toolbarText;
    this.webSearch = webSearch;
  }

  /**
   * The implementation stores the value, marks the binding dirty, and schedules a rebind.
   */
  public abstract void setViewModal(@Nullable BrowserHomeViewModal viewModal);

  @Nullable
  public BrowserHomeViewModal getViewModal() {
    return mViewModal;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<BrowserFragmentBinding>inflateInternal(inflater, R.layout.browser_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowserFragmentBinding>inflateInternal(inflater, R.layout.browser_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static BrowserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the cast narrows the
    // result to this type.
    return (BrowserFragmentBinding)bind(component, view, R.layout.browser_fragment);
  }
}
