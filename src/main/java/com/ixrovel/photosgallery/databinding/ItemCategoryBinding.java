/*
 * Abstract binding for the item_category layout, holding its single image view; the static inflate
 * and bind methods both end in bind, which builds an ItemCategoryBindingImpl.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

/** Data-binding base of item_category: its views by id. */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image1;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_category, root, false);
    // The view is added only when the flag is set and a parent exists; with a null parent the flag
    // is ignored.
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static ItemCategoryBinding bind(@NonNull View view) {
    // A null binding component is passed, so no adapters from a component apply.
    return new ItemCategoryBindingImpl(null, view);
  }
}
