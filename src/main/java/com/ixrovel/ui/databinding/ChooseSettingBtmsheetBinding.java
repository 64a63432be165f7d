/*
 * Exposes typed references to the views of the choose_setting_btmsheet layout and creates
 * instances through the ViewDataBinding inflate and bind helpers. Every field is final and is
 * filled once by the protected constructor, which the Impl subclass calls with views already
 * located in the inflated tree. The non-deprecated factories only add DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the actual inflation or binding.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;
import com.ixrovel.ui.ratio.CropRatioRecyclerView;

public abstract class ChooseSettingBtmsheetBinding extends ViewDataBinding {
  @NonNull
  public final CropRatioRecyclerView aspectRatioRvStng;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatEditText negativePrompt;

  /**
   * seedsLayout, seek1 and seek2 hold bindings of included layouts rather than views; the Impl
   * registers them as contained bindings so they rebind together with this one.
   */
  @NonNull
  public final SeedSeekbarBinding seedsLayout;

  @NonNull
  public final CgfScaleSeekbarBinding seek1;

  @NonNull
  public final StepsSeekbarBinding seek2;

  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the Impl
   * passes 3, one per included binding.
   */
  protected ChooseSettingBtmsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropRatioRecyclerView aspectRatioRvStng, ConstraintLayout linearLayout,
      AppCompatEditText negativePrompt, SeedSeekbarBinding seedsLayout,
      CgfScaleSeekbarBinding seek1, StepsSeekbarBinding seek2, TextView txt0, TextView txt1,
      TextView txt2, TextView txt3, TextView txt4, TextView txt5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRatioRvStng = aspectRatioRvStng;
    this.linearLayout = linearLayout;
    this.negativePrompt = negativePrompt;
    this.seedsLayout = seedsLayout;
    this.seek1 = seek1;
    this.seek2 = seek2;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @NonNull
  public static ChooseSettingBtmsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseSettingBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseSettingBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view comes back detached, with no
    // parent layout params applied.
    return ViewDataBinding.<ChooseSettingBtmsheetBinding>inflateInternal(inflater, R.layout.choose_setting_btmsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChooseSettingBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise it
    // is returned unattached.
    return ViewDataBinding.<ChooseSettingBtmsheetBinding>inflateInternal(inflater, R.layout.choose_setting_btmsheet, root, attachToRoot, component);
  }

  /**
   * The view must be the root of choose_setting_btmsheet, because the base bind looks up the
   * binding by that layout id.
   */
  public static ChooseSettingBtmsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseSettingBtmsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseSettingBtmsheetBinding) bind(component, view, R.layout.choose_setting_btmsheet);
  }
}
