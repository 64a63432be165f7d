/*
 * Gives typed access to three views of the background_item_view layout: a text view, an image view
 * and a RecyclerView. Inflation goes through bind, which builds a BackgroundItemViewBindingImpl.
 * That subclass locates the views and passes them, in declaration order, to the protected
 * constructor, which stores them in final fields.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of background_item_view: its views by id. */
public abstract class BackgroundItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mCatName;

  @NonNull
  public final android.widget.ImageView mPremiumIc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mImageDataList;

  protected BackgroundItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mCatName, android.widget.ImageView mPremiumIc, androidx.recyclerview.widget.RecyclerView mImageDataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCatName = mCatName;
    this.mPremiumIc = mPremiumIc;
    this.mImageDataList = mImageDataList;
  }

  @NonNull
  public static BackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated unattached so the returned view is the layout's own top view. It is
    // then added to root only when attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.background_item_view, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static BackgroundItemViewBinding bind(@NonNull View view) {
    return new BackgroundItemViewBindingImpl(null, view);
  }
}
