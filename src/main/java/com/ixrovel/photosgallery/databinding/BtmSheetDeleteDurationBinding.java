/*
 * Wraps the view tree inflated from R.layout.btm_sheet_delete_duration, whose root must be a
 * LinearLayout, and exposes one ImageView, five RelativeLayouts and five CheckViews from it. Both
 * inflate overloads inflate the tree detached, optionally add it to a parent, and then call bind.
 * Callers that already hold a tree can call bind directly. bind resolves all eleven children in a
 * fixed order and builds an instance only when every one is found; otherwise it throws a
 * NullPointerException that names the missing resource.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ui.CheckView;

public final class BtmSheetDeleteDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtmLayoutDeleteDuration;

  @NonNull
  public final RelativeLayout fifteenDays;

  @NonNull
  public final CheckView fifteenDaysCheckbox;

  @NonNull
  public final RelativeLayout fortyDays;

  @NonNull
  public final CheckView fortyDaysCheckbox;

  @NonNull
  public final RelativeLayout sevenDays;

  @NonNull
  public final CheckView sevenDaysCheckbox;

  /**
   * Bound from R.id.thirt_days_checkbox, while its neighbour thirtyDays comes from
   * R.id.thirty_days, so code matching the two by name must use both spellings as they stand.
   */
  @NonNull
  public final CheckView thirtDaysCheckbox;

  @NonNull
  public final RelativeLayout thirtyDays;

  @NonNull
  public final RelativeLayout threeDays;

  @NonNull
  public final CheckView threeDaysCheckbox;

  private BtmSheetDeleteDurationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtmLayoutDeleteDuration, @NonNull RelativeLayout fifteenDays,
      @NonNull CheckView fifteenDaysCheckbox, @NonNull RelativeLayout fortyDays,
      @NonNull CheckView fortyDaysCheckbox, @NonNull RelativeLayout sevenDays,
      @NonNull CheckView sevenDaysCheckbox, @NonNull CheckView thirtDaysCheckbox,
      @NonNull RelativeLayout thirtyDays, @NonNull RelativeLayout threeDays,
      @NonNull CheckView threeDaysCheckbox) {
    this.rootView = rootView;
    this.closeBtmLayoutDeleteDuration = closeBtmLayoutDeleteDuration;
    this.fifteenDays = fifteenDays;
    this.fifteenDaysCheckbox = fifteenDaysCheckbox;
    this.fortyDays = fortyDays;
    this.fortyDaysCheckbox = fortyDaysCheckbox;
    this.sevenDays = sevenDays;
    this.sevenDaysCheckbox = sevenDaysCheckbox;
    this.thirtDaysCheckbox = thirtDaysCheckbox;
    this.thirtyDays = thirtyDays;
    this.threeDays = threeDays;
    this.threeDaysCheckbox = threeDaysCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtmSheetDeleteDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams built from a parent and stays unattached;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetDeleteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams for the root; attaching happens
    // through addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.btm_sheet_delete_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetDeleteDurationBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found, and no
    // further lookups run. For example, if both fifteen_days and three_days are absent, only
    // fifteen_days is reported.
    missingId: {
      id = R.id.close_btm_layout_delete_duration;
      // findChildViewById returns null on a miss instead of throwing; the generic result is cast
      // to ImageView at this assignment, so a view of another class under this ID throws
      // ClassCastException.
      ImageView closeBtmLayoutDeleteDuration = ViewBindings.findChildViewById(rootView, id);
      if (closeBtmLayoutDeleteDuration == null) {
        break missingId;
      }

      id = R.id.fifteen_days;
      RelativeLayout fifteenDays = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDays == null) {
        break missingId;
      }

      id = R.id.fifteen_days_checkbox;
      CheckView fifteenDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDaysCheckbox == null) {
        break missingId;
      }

      id = R.id.forty_days;
      RelativeLayout fortyDays = ViewBindings.findChildViewById(rootView, id);
      if (fortyDays == null) {
        break missingId;
      }

      id = R.id.forty_days_checkbox;
      CheckView fortyDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fortyDaysCheckbox == null) {
        break missingId;
      }

      id = R.id.seven_days;
      RelativeLayout sevenDays = ViewBindings.findChildViewById(rootView, id);
      if (sevenDays == null) {
        break missingId;
      }

      id = R.id.seven_days_checkbox;
      CheckView sevenDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysCheckbox == null) {
        break missingId;
      }

      id = R.id.thirt_days_checkbox;
      CheckView thirtDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thirtDaysCheckbox == null) {
        break missingId;
      }

      id = R.id.thirty_days;
      RelativeLayout thirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDays == null) {
        break missingId;
      }

      id = R.id.three_days;
      RelativeLayout threeDays = ViewBindings.findChildViewById(rootView, id);
      if (threeDays == null) {
        break missingId;
      }

      id = R.id.three_days_checkbox;
      CheckView threeDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (threeDaysCheckbox == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast still throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new BtmSheetDeleteDurationBinding((LinearLayout) rootView,
          closeBtmLayoutDeleteDuration, fifteenDays, fifteenDaysCheckbox, fortyDays,
          fortyDaysCheckbox, sevenDays, sevenDaysCheckbox, thirtDaysCheckbox, thirtyDays,
          threeDays, threeDaysCheckbox);
    }
    // getResourceName turns the int ID into its package:type/name form for the message, and runs
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
