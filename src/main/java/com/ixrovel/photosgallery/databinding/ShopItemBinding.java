/*
 * Binds the shop_item layout, a ConstraintLayout root holding four TextViews and one ImageView
 * that the binding exposes as public final fields. A binding comes from inflate, which creates the
 * tree and delegates to bind, or from bind on a view the caller already has. On either path bind
 * looks up the five children in order and calls the private constructor only when all exist;
 * otherwise it throws with the first missing id.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryIdTextView;

  @NonNull
  public final ImageView imageshop;

  @NonNull
  public final TextView subcategoryIdTextView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView urlTextView;

  private ShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryIdTextView, @NonNull ImageView imageshop,
      @NonNull TextView subcategoryIdTextView, @NonNull TextView typeTextView,
      @NonNull TextView urlTextView) {
    this.rootView = rootView;
    this.categoryIdTextView = categoryIdTextView;
    this.imageshop = imageshop;
    this.subcategoryIdTextView = subcategoryIdTextView;
    this.typeTextView = typeTextView;
    this.urlTextView = urlTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the shop_item root, not parent; parent still
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.shop_item, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true dereferences parent, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.categoryIdTextView;
      // A child found under this id but of a class other than TextView fails with
      // ClassCastException on this assignment rather than taking the missing-view path.
      TextView categoryIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryIdTextView == null) {
        break missingId;
      }

      id = R.id.imageshop;
      ImageView imageshop = ViewBindings.findChildViewById(rootView, id);
      if (imageshop == null) {
        break missingId;
      }

      id = R.id.subcategoryIdTextView;
      TextView subcategoryIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryIdTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.urlTextView;
      TextView urlTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlTextView == null) {
        break missingId;
      }

      return new ShopItemBinding((ConstraintLayout) rootView, categoryIdTextView, imageshop,
          subcategoryIdTextView, typeTextView, urlTextView);
    }
    // getResourceName returns package:type/entry text, so when urlTextView is missing after the
    // other four are found, the message ends in id/urlTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
