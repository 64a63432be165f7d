/*
 * Gives typed access to the views of the new_gallery_ui layout through the data-binding
 * ViewDataBinding base class, with no bindable variables declared. It is abstract: a concrete
 * subclass for this layout passes in the views, and this class only stores them. Its fields cover
 * a scroll container, a toolbar row, a carousel pager with its indicator, shop and template
 * sections, and a Lottie animation. The static inflate and bind overloads converge on the
 * ViewDataBinding helpers, using DataBindingUtil's default component unless a component is
 * supplied.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.story.ui.TrendingHomeView;
import com.ixrovel.themelibrary.InkPageIndicator;
import com.ixrovel.themelibrary.RoundRectCornerImageView;

public abstract class NewGalleryUiBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView aiImg;

  @NonNull
  public final LinearLayout edit1;

  @NonNull
  public final ImageView fixedImage;

  @NonNull
  public final LinearLayout homeCarouselTop;

  /**
   * A ViewPager2 is needed here; a layout that declares a different pager class for this id cannot
   * be assigned to this field.
   */
  @NonNull
  public final ViewPager2 mCarousel;

  @NonNull
  public final AppCompatImageView mFreeStyleCollageNew;

  /**
   * InkPageIndicator comes from the theme library, so that library has to be on the classpath for
   * this binding to load.
   */
  @NonNull
  public final InkPageIndicator mIndicator;

  /**
   * The scroll container is typed as NestedScrollView, so callers can rely on its nested-scrolling
   * API without a cast.
   */
  @NonNull
  public final NestedScrollView mainnew;

  @NonNull
  public final LinearLayout newCollageImage;

  @NonNull
  public final LinearLayout newEditImage;

  @NonNull
  public final LinearLayout newFreeStyleImage;

  @NonNull
  public final LinearLayout newShopImage;

  @NonNull
  public final LinearLayout newShopLayout;

  @NonNull
  public final LinearLayout newTempLayout;

  @NonNull
  public final RoundRectCornerImageView noNetImg;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout rlToolbarParent;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final RoundRectCornerImageView shopBg;

  @NonNull
  public final RoundRectCornerImageView shopNeon;

  /**
   * Typed as AppCompatTextView, while tempSeeAll is a plain TextView; the layout must keep these
   * classes, or subclasses of them, for each id.
   */
  @NonNull
  public final AppCompatTextView shopSeeAllButton;

  @NonNull
  public final RoundRectCornerImageView shopSticker;

  @NonNull
  public final TextView tempSeeAll;

  @NonNull
  public final LinearLayout templateLayout;

  /**
   * The field name suggests a RecyclerView, but the declared type is TrendingHomeView, so only
   * TrendingHomeView's API is available without casting.
   */
  @NonNull
  public final TrendingHomeView templateRecyclerView;

  @NonNull
  public final RelativeLayout viewPager;

  protected NewGalleryUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView aiImg, LinearLayout edit1, ImageView fixedImage,
      LinearLayout homeCarouselTop, ViewPager2 mCarousel, AppCompatImageView mFreeStyleCollageNew,
      InkPageIndicator mIndicator, NestedScrollView mainnew, LinearLayout newCollageImage,
      LinearLayout newEditImage, LinearLayout newFreeStyleImage, LinearLayout newShopImage,
      LinearLayout newShopLayout, LinearLayout newTempLayout, RoundRectCornerImageView noNetImg,
      ImageView premium, RelativeLayout rlToolbarParent, LinearLayout secondLine,
      RoundRectCornerImageView shopBg, RoundRectCornerImageView shopNeon,
      AppCompatTextView shopSeeAllButton, RoundRectCornerImageView shopSticker,
      TextView tempSeeAll, LinearLayout templateLayout, TrendingHomeView templateRecyclerView,
      RelativeLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiImg = aiImg;
    this.edit1 = edit1;
    this.fixedImage = fixedImage;
    this.homeCarouselTop = homeCarouselTop;
    this.mCarousel = mCarousel;
    this.mFreeStyleCollageNew = mFreeStyleCollageNew;
    this.mIndicator = mIndicator;
    this.mainnew = mainnew;
    this.newCollageImage = newCollageImage;
    this.newEditImage = newEditImage;
    this.newFreeStyleImage = newFreeStyleImage;
    this.newShopImage = newShopImage;
    this.newShopLayout = newShopLayout;
    this.newTempLayout = newTempLayout;
    this.noNetImg = noNetImg;
    this.premium = premium;
    this.rlToolbarParent = rlToolbarParent;
    this.secondLine = secondLine;
    this.shopBg = shopBg;
    this.shopNeon = shopNeon;
    this.shopSeeAllButton = shopSeeAllButton;
    this.shopSticker = shopSticker;
    this.tempSeeAll = tempSeeAll;
    this.templateLayout = templateLayout;
    this.templateRecyclerView = templateRecyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewGalleryUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload, so
    // both paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewGalleryUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGalleryUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates new_gallery_ui and returns the binding registered for that layout,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<NewGalleryUiBinding>inflateInternal(inflater, R.layout.new_gallery_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewGalleryUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<NewGalleryUiBinding>inflateInternal(inflater, R.layout.new_gallery_ui, null, false, component);
  }

  public static NewGalleryUiBinding bind(@NonNull View view) {
    // Binds a view that already exists, such as one inflated without this class, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewGalleryUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from new_gallery_ui, because the result of ViewDataBinding.bind
    // is cast straight to this type.
    return (NewGalleryUiBinding)bind(component, view, R.layout.new_gallery_ui);
  }
}
