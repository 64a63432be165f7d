/*
 * Inflates premium_sku_fragment and exposes sixteen of its views as final fields: a toolbar icon,
 * a RecyclerView, a button, three text views and five pairs of cross-mark and checked image views.
 * The implementation class resolves the views and passes them in through the protected
 * constructor. That constructor's parameter order must match the slot order of the id table, and
 * each inflate overload ends in bind.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of premium_sku_fragment: its views by id. */
public abstract class PremiumSkuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconToolbar;

  /**
   * Typed as RecyclerView, from slot 2 with id pack_recyclerview.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView packRecyclerview;

  @NonNull
  public final android.widget.Button btnContinue;

  /**
   * A TextView, as is skipButton below; only btnContinue is typed as Button.
   */
  @NonNull
  public final android.widget.TextView restoreBtn;

  @NonNull
  public final android.widget.TextView skipButton;

  /**
   * crossMark1 and checked1 take slots 6 and 7. Each later pair follows two slots on, up to
   * crossMark5 and checked5 at 14 and 15.
   */
  @NonNull
  public final android.widget.ImageView crossMark1;

  @NonNull
  public final android.widget.ImageView checked1;

  @NonNull
  public final android.widget.ImageView crossMark2;

  @NonNull
  public final android.widget.ImageView checked2;

  @NonNull
  public final android.widget.ImageView crossMark3;

  @NonNull
  public final android.widget.ImageView checked3;

  @NonNull
  public final android.widget.ImageView crossMark4;

  @NonNull
  public final android.widget.ImageView checked4;

  @NonNull
  public final android.widget.ImageView crossMark5;

  @NonNull
  public final android.widget.ImageView checked5;

  @NonNull
  public final android.widget.TextView tAndC;

  /**
   * Stores each view argument in the field of the same name; the arguments arrive in the order of
   * slots 1 to 16.
   */
  protected PremiumSkuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconToolbar, androidx.recyclerview.widget.RecyclerView packRecyclerview, android.widget.Button btnContinue, android.widget.TextView restoreBtn, android.widget.TextView skipButton, android.widget.ImageView crossMark1, android.widget.ImageView checked1, android.widget.ImageView crossMark2, android.widget.ImageView checked2, android.widget.ImageView crossMark3, android.widget.ImageView checked3, android.widget.ImageView crossMark4, android.widget.ImageView checked4, android.widget.ImageView crossMark5, android.widget.ImageView checked5, android.widget.TextView tAndC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconToolbar = iconToolbar;
    this.packRecyclerview = packRecyclerview;
    this.btnContinue = btnContinue;
    this.restoreBtn = restoreBtn;
    this.skipButton = skipButton;
    this.crossMark1 = crossMark1;
    this.checked1 = checked1;
    this.crossMark2 = crossMark2;
    this.checked2 = checked2;
    this.crossMark3 = crossMark3;
    this.checked3 = checked3;
    this.crossMark4 = crossMark4;
    this.checked4 = checked4;
    this.crossMark5 = crossMark5;
    this.checked5 = checked5;
    this.tAndC = tAndC;
  }

  @NonNull
  public static PremiumSkuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSkuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching; root, when given, only supplies layout parameters. The next line
    // adds the view when attachToRoot is true.
    View view = inflater.inflate(R.layout.premium_sku_fragment, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static PremiumSkuFragmentBinding bind(@NonNull View view) {
    return new PremiumSkuFragmentBindingImpl(null, view);
  }
}
