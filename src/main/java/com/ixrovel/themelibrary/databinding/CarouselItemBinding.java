/*
 * Gives typed access to the single image view of the carousel_item layout. The inflate overloads
 * build the tree, and bind wraps it in a CarouselItemBindingImpl that finds the view and stores it
 * in mCarousel.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
    // Inflates unattached so the returned view is the layout's top view, then adds it to root only
    // if attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.carousel_item, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static CarouselItemBinding bind(@NonNull View view) {
    return new CarouselItemBindingImpl(null, view);
  }
}
