package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of carousel_item: its views by id. */
public abstract class CarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mCarousel;

  protected CarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCarousel = mCarousel;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, R.layout.carousel_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CarouselItemBinding bind(@NonNull View view) {
    return (CarouselItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.carousel_item);
  }
}
