/*
 * Declares the shop screen binding: typed references to its app bar, back button, view pager and
 * five text views, plus one bindable variable, pageIndex. The subclass implements setPageIndex to
 * store the value and schedule a rebind, and getPageIndex returns what was stored. Both inflate
 * methods end in inflateInternal on Layouts.activity_shop with no parent, so the returned root is
 * unattached and the caller places it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import app.resources2.Layouts;

public abstract class ShopActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Boxed so it can be null. The subclass unboxes it with a default of 0 before use.
   */
  @Bindable
  protected Integer pageIndex;

  protected ShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleView, AppCompatImageView backButton,
      TextView priceText, ViewPager viewPager, TextView descriptionText, TextView actionText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleView = titleView;
    this.backButton = backButton;
    this.priceText = priceText;
    this.viewPager = viewPager;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  /**
   * Implementations must record the value and also mark the binding dirty; storing the value alone
   * would not refresh the views.
   */
  public abstract void setPageIndex(@Nullable Integer pageIndex);

  @Nullable
  public Integer getPageIndex() {
    return pageIndex;
  }

  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopActivityBinding>inflateInternal(inflater, Layouts.activity_shop, null, false, component);
  }
}
