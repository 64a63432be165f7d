/*
 * Gives typed access to four views of the background_image_list_item layout: two image views, a
 * progress bar and a text view. The inflate overloads build the view tree from the layout and pass
 * it to bind, which constructs a BackgroundImageListItemBindingImpl. That subclass finds the views
 * and passes them to the protected constructor, which keeps them in final fields.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of background_image_list_item: its views by id. */
public abstract class BackgroundImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mBgImage;

  @NonNull
  public final android.widget.ImageView mBgDownload;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView name;

  protected BackgroundImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mBgImage, android.widget.ImageView mBgDownload, android.widget.ProgressBar progress, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBgImage = mBgImage;
    this.mBgDownload = mBgDownload;
    this.progress = progress;
    this.name = name;
  }

  @NonNull
  public static BackgroundImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot false in every case, so the call returns the layout's own top
    // view rather than the parent. The root still supplies layout parameters, and the next line
    // attaches the view by hand.
    View view = inflater.inflate(R.layout.background_image_list_item, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static BackgroundImageListItemBinding bind(@NonNull View view) {
    return new BackgroundImageListItemBindingImpl(null, view);
  }
}
