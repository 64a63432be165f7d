/*
 * Declares the typed holder for the category_fragment layout: an ImageView, a LinearLayout, a
 * TextView and a RecyclerView, set once by a concrete subclass. inflate supplies the default
 * component to inflateWithComponent. That method inflates the layout through the data-binding
 * runtime, unattached to any parent, and casts the binding to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final LinearLayout downloadStickers;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  /**
   * The view parameters must arrive in this order. The subclass reads them from fixed slots, so
   * reordering them here without changing it would fail its casts at runtime.
   */
  protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIcon, LinearLayout downloadStickers, TextView downloadText,
      RecyclerView stickerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
    this.downloadStickers = downloadStickers;
    this.downloadText = downloadText;
    this.stickerRecyclerView = stickerRecyclerView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CategoryFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.category_fragment, null, false, bindingComponent);
  }
}
