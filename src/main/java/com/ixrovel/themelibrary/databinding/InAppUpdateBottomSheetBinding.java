/*
 * Gives typed access to thirteen views of the in_app_update_bottom_sheet layout: one image view,
 * seven text views, four LinearLayouts and one button. The inflate overloads turn the layout into
 * a view tree and hand it to bind, which constructs an InAppUpdateBottomSheetBindingImpl. That
 * subclass supplies the views to the protected constructor, which keeps each in a final field.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of in_app_update_bottom_sheet: its views by id. */
public abstract class InAppUpdateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView crossSheet;

  @NonNull
  public final android.widget.TextView currentVersion;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final android.widget.TextView text2;

  @NonNull
  public final android.widget.LinearLayout llText3;

  @NonNull
  public final android.widget.TextView text3;

  @NonNull
  public final android.widget.LinearLayout llText4;

  @NonNull
  public final android.widget.TextView text4;

  @NonNull
  public final android.widget.LinearLayout llText5;

  @NonNull
  public final android.widget.TextView text5;

  @NonNull
  public final android.widget.LinearLayout llText6;

  @NonNull
  public final android.widget.TextView text6;

  @NonNull
  public final android.widget.Button upgradeNow;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order. Swapping two
   * views of the same type, such as text3 and text4, would compile but store each view in the
   * wrong field.
   */
  protected InAppUpdateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView crossSheet, android.widget.TextView currentVersion, android.widget.TextView text1, android.widget.TextView text2, android.widget.LinearLayout llText3, android.widget.TextView text3, android.widget.LinearLayout llText4, android.widget.TextView text4, android.widget.LinearLayout llText5, android.widget.TextView text5, android.widget.LinearLayout llText6, android.widget.TextView text6, android.widget.Button upgradeNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossSheet = crossSheet;
    this.currentVersion = currentVersion;
    this.text1 = text1;
    this.text2 = text2;
    this.llText3 = llText3;
    this.text3 = text3;
    this.llText4 = llText4;
    this.text4 = text4;
    this.llText5 = llText5;
    this.text5 = text5;
    this.llText6 = llText6;
    this.text6 = text6;
    this.upgradeNow = upgradeNow;
  }

  @NonNull
  public static InAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated top view gets no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false keeps the return value the layout's top view. The view is
    // added to root afterwards only when attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.in_app_update_bottom_sheet, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static InAppUpdateBottomSheetBinding bind(@NonNull View view) {
    return new InAppUpdateBottomSheetBindingImpl(null, view);
  }
}
