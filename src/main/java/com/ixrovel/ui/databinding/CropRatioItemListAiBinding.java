/*
 * Holds typed references to the two views of the crop_ratio_item_list_ai layout, a
 * RatioConstraintLayout and a TextView, and supplies static inflate and bind factories for it. The
 * plain overloads fill in DataBindingUtil's default component and forward to the deprecated ones.
 * Those call the ViewDataBinding helpers with this layout's id.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;
import com.ixrovel.ui.ratio.ratiolayout.RatioConstraintLayout;

public abstract class CropRatioItemListAiBinding extends ViewDataBinding {
  @NonNull
  public final RatioConstraintLayout mRatioLayout;

  @NonNull
  public final TextView name;

  /**
   * Both fields are final and are set only here, so a subclass must pass both views when it is
   * created.
   */
  protected CropRatioItemListAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioConstraintLayout mRatioLayout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRatioLayout = mRatioLayout;
    this.name = name;
  }

  @NonNull
  public static CropRatioItemListAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropRatioItemListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropRatioItemListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<CropRatioItemListAiBinding>inflateInternal(inflater, R.layout.crop_ratio_item_list_ai, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CropRatioItemListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated row to root only when root is non-null.
    return ViewDataBinding.<CropRatioItemListAiBinding>inflateInternal(inflater, R.layout.crop_ratio_item_list_ai, root, attachToRoot, component);
  }

  /**
   * Requires a view that is the root of crop_ratio_item_list_ai; the base bind resolves the
   * binding by that layout id.
   */
  public static CropRatioItemListAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropRatioItemListAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropRatioItemListAiBinding) bind(component, view, R.layout.crop_ratio_item_list_ai);
  }
}
