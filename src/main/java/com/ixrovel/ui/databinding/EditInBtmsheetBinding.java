/*
 * Holds typed references to the views of the edit_in_btmsheet layout and offers inflate and bind
 * factories for it. The views are a mix of constraint containers, text views, image views, an
 * EditText and a plain View. All sixteen fields are final and set only by the protected
 * constructor, so a subclass must supply every view when it is created. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call the
 * ViewDataBinding helpers with this layout's id.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class EditInBtmsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addStyle;

  @NonNull
  public final AppCompatImageView ads;

  @NonNull
  public final AppCompatTextView chSetting;

  @NonNull
  public final ConstraintLayout edit;

  /**
   * Typed as the framework EditText, unlike the AppCompat text fields, so AppCompat-specific
   * methods are not reachable through it without a cast.
   */
  @NonNull
  public final EditText editTxt;

  @NonNull
  public final TextView gTxt;

  @NonNull
  public final ConstraintLayout generate;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View grayStrip;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ConstraintLayout modelStyle;

  @NonNull
  public final AppCompatTextView slctModel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView txtmodel;

  @NonNull
  public final AppCompatTextView txtsettings;

  @NonNull
  public final TextView watchAnAd;

  /**
   * Several parameters share a type, for example edit, generate, linearLayout and modelStyle are
   * all ConstraintLayout. Passing them in the wrong order still compiles and silently assigns the
   * wrong views.
   */
  protected EditInBtmsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addStyle, AppCompatImageView ads, AppCompatTextView chSetting,
      ConstraintLayout edit, EditText editTxt, TextView gTxt, ConstraintLayout generate,
      View grayStrip, ConstraintLayout linearLayout, AppCompatImageView logo,
      ConstraintLayout modelStyle, AppCompatTextView slctModel, TextView textView,
      AppCompatTextView txtmodel, AppCompatTextView txtsettings, TextView watchAnAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStyle = addStyle;
    this.ads = ads;
    this.chSetting = chSetting;
    this.edit = edit;
    this.editTxt = editTxt;
    this.gTxt = gTxt;
    this.generate = generate;
    this.grayStrip = grayStrip;
    this.linearLayout = linearLayout;
    this.logo = logo;
    this.modelStyle = modelStyle;
    this.slctModel = slctModel;
    this.textView = textView;
    this.txtmodel = txtmodel;
    this.txtsettings = txtsettings;
    this.watchAnAd = watchAnAd;
  }

  @NonNull
  public static EditInBtmsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditInBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditInBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached, with no parent layout params.
    return ViewDataBinding.<EditInBtmsheetBinding>inflateInternal(inflater, R.layout.edit_in_btmsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EditInBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated sheet is added to root; the fields
    // still refer to views of the inflated layout.
    return ViewDataBinding.<EditInBtmsheetBinding>inflateInternal(inflater, R.layout.edit_in_btmsheet, root, attachToRoot, component);
  }

  /**
   * The view passed must be the root of edit_in_btmsheet, since the base bind matches the binding
   * by this layout id.
   */
  public static EditInBtmsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInBtmsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for edit_in_btmsheet being a subclass of this type.
    return (EditInBtmsheetBinding) bind(component, view, R.layout.edit_in_btmsheet);
  }
}
