/*
 * Exposes the native_ad_new_screen layout as typed view fields plus one bindable ViewModal
 * variable, built on the data-binding ViewDataBinding base class. The class is abstract: its
 * subclass implements setViewModal and the rebinding hooks. The static inflate and bind overloads
 * all converge on the ViewDataBinding helpers, using the library's default binding component
 * unless a component is passed in explicitly. Callers work with this type, and the data-binding
 * runtime supplies the concrete instance for the layout.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.RoundRectCornerImageView;

import viewmodel.ViewModal;

public abstract class NativeAdNewScreenBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectCornerImageView adAppIcon;

  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView mainAdView;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Remains null until setViewModal is called; getViewModal returns whatever was last stored here.
   */
  @Bindable
  protected ViewModal mViewModal;

  protected NativeAdNewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectCornerImageView adAppIcon, LinearLayout adUnit, NativeAdView adView,
      CardView cardView, CardView mainAdView, Button nativeAdCallToAction, MediaView nativeAdMedia,
      TextView nativeAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adUnit = adUnit;
    this.adView = adView;
    this.cardView = cardView;
    this.mainAdView = mainAdView;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdTitle = nativeAdTitle;
  }

  /**
   * The subclass decides what storing the variable does to pending bindings.
   */
  public abstract void setViewModal(@Nullable ViewModal viewModal);

  @Nullable
  public ViewModal getViewModal() {
    return mViewModal;
  }

  @NonNull
  public static NativeAdNewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and forward to the
    // deprecated variants that accept a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeAdNewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdNewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<NativeAdNewScreenBinding>inflateInternal(inflater, R.layout.native_ad_new_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NativeAdNewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the layout is inflated with no parent and no attachment, matching the single-argument
    // inflate.
    return ViewDataBinding.<NativeAdNewScreenBinding>inflateInternal(inflater, R.layout.native_ad_new_screen, null, false, component);
  }

  public static NativeAdNewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdNewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for an already-inflated view, then casts the result to
    // this type; the view must come from the native_ad_new_screen layout.
    return (NativeAdNewScreenBinding)bind(component, view, R.layout.native_ad_new_screen);
  }
}
