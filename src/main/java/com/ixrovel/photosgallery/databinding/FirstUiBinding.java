/*
 * Data-binding base for the first_ui layout. It holds final, typed references to that layout's
 * views, including cards, sticker images, scroll containers, a RecyclerView and a
 * LottieAnimationView, all assigned once in the constructor. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.first_ui, and bind calls the inherited static bind
 * with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which take the component
 * explicitly.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.photosgallery.R;

/**
 * The static factories return whatever binding the data binding library creates for
 * R.layout.first_ui, typed here as this abstract class.
 */
public abstract class FirstUiBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView aiImg;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final LinearLayout edit1;

  @NonNull
  public final ImageView fixedImage;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final LinearLayout mCollageLayoutNew;

  @NonNull
  public final LinearLayout mFreeStyleCollageLayout1;

  @NonNull
  public final RelativeLayout mShopLayoutNew;

  @NonNull
  public final LinearLayout mTopPhotosNew;

  @NonNull
  public final ConstraintLayout mTopPhotosView;

  @NonNull
  public final NestedScrollView mainnew;

  @NonNull
  public final CardView natureSticker;

  @NonNull
  public final AppCompatImageView natureSticker2;

  @NonNull
  public final AppCompatImageView natureSticker3;

  @NonNull
  public final AppCompatImageView natureSticker4;

  @NonNull
  public final AppCompatImageView natureSticker5;

  @NonNull
  public final AppCompatImageView neon;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RelativeLayout rlToolbarParent;

  @NonNull
  public final AppCompatImageView stickerI;

  @NonNull
  public final CardView text;

  @NonNull
  public final LinearLayout topHolder;

  /**
   * Each view parameter is stored in the field of the same name. _bindingComponent, _root and
   * _localFieldCount go unchanged to the ViewDataBinding constructor.
   */
  protected FirstUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView aiImg, AppCompatImageView bg, CardView card2, CardView card3,
      CardView card4, CardView card5, LinearLayout edit1, ImageView fixedImage,
      HorizontalScrollView horizontalScrollView1, LinearLayout mCollageLayoutNew,
      LinearLayout mFreeStyleCollageLayout1, RelativeLayout mShopLayoutNew,
      LinearLayout mTopPhotosNew, ConstraintLayout mTopPhotosView, NestedScrollView mainnew,
      CardView natureSticker, AppCompatImageView natureSticker2, AppCompatImageView natureSticker3,
      AppCompatImageView natureSticker4, AppCompatImageView natureSticker5, AppCompatImageView neon,
      ImageView premium, RecyclerView recyclerView4, RelativeLayout rlToolbarParent,
      AppCompatImageView stickerI, CardView text, LinearLayout topHolder) {
    // Must run first, so the base class records the root view and component before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiImg = aiImg;
    this.bg = bg;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.edit1 = edit1;
    this.fixedImage = fixedImage;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.mCollageLayoutNew = mCollageLayoutNew;
    this.mFreeStyleCollageLayout1 = mFreeStyleCollageLayout1;
    this.mShopLayoutNew = mShopLayoutNew;
    this.mTopPhotosNew = mTopPhotosNew;
    this.mTopPhotosView = mTopPhotosView;
    this.mainnew = mainnew;
    this.natureSticker = natureSticker;
    this.natureSticker2 = natureSticker2;
    this.natureSticker3 = natureSticker3;
    this.natureSticker4 = natureSticker4;
    this.natureSticker5 = natureSticker5;
    this.neon = neon;
    this.premium = premium;
    this.recyclerView4 = recyclerView4;
    this.rlToolbarParent = rlToolbarParent;
    this.stickerI = stickerI;
    this.text = text;
    this.topHolder = topHolder;
  }

  @NonNull
  public static FirstUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and forwards root and attachToRoot unchanged to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload that passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FirstUiBinding bind(@NonNull View view) {
    // For a view that is already inflated; the layout id used for the lookup is fixed inside the
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.first_ui and returns the binding, whose type is inferred
    // as FirstUiBinding from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.first_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FirstUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root has no parent and takes no layout params
    // from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.first_ui, null, false, component);
  }

  @Deprecated
  public static FirstUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the cast is needed. The layout id
    // tells the library which binding to build for this view.
    return (FirstUiBinding)bind(component, view, R.layout.first_ui);
  }
}
