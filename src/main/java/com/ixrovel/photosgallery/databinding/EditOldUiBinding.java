/*
 * Abstract binding for the edit_old_ui layout that exposes nine views as public final fields and
 * offers static ways to create it. Every inflate overload ends in inflateInternal with the
 * edit_old_ui resource. Every bind overload ends in the inherited bind with that same resource.
 * The shorter overloads fill in DataBindingUtil's default component when none is given. A concrete
 * subclass supplies the views through the constructor.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.InkPageIndicator;

@SuppressWarnings("deprecation")
public abstract class EditOldUiBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mCarousel;

  @NonNull
  public final LinearLayout mCollageLayout;

  @NonNull
  public final LinearLayout mFreeStyleCollageLayout;

  @NonNull
  public final InkPageIndicator mIndicator;

  @NonNull
  public final LinearLayout mShopLayout;

  @NonNull
  public final ConstraintLayout mTopPhotos;

  @NonNull
  public final Group mViewGroup;

  @NonNull
  public final ScrollView mainLL;

  @NonNull
  public final AppCompatImageView tupleIcon;

  /**
   * The subclass passes views in this parameter order; _localFieldCount is how many observable
   * fields it tracks, which is 0 for EditOldUiBindingImpl.
   */
  protected EditOldUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mCarousel, LinearLayout mCollageLayout, LinearLayout mFreeStyleCollageLayout,
      InkPageIndicator mIndicator, LinearLayout mShopLayout, ConstraintLayout mTopPhotos,
      Group mViewGroup, ScrollView mainLL, AppCompatImageView tupleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCarousel = mCarousel;
    this.mCollageLayout = mCollageLayout;
    this.mFreeStyleCollageLayout = mFreeStyleCollageLayout;
    this.mIndicator = mIndicator;
    this.mShopLayout = mShopLayout;
    this.mTopPhotos = mTopPhotos;
    this.mViewGroup = mViewGroup;
    this.mainLL = mainLL;
    this.tupleIcon = tupleIcon;
  }

  @NonNull
  public static EditOldUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no parent is involved and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditOldUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOldUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<EditOldUiBinding>inflateInternal(inflater, R.layout.edit_old_ui, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditOldUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<EditOldUiBinding>inflateInternal(inflater, R.layout.edit_old_ui, null, false, component);
  }

  public static EditOldUiBinding bind(@NonNull View view) {
    // Uses the default component, the same choice the inflate shortcuts make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditOldUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding for the layout id, hence the cast to this type.
    return (EditOldUiBinding)bind(component, view, R.layout.edit_old_ui);
  }
}
