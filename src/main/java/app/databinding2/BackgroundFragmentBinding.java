/*
 * Declares the typed holder for the background_fragment layout: one text view and four recycler
 * views, set once through the protected constructor by a concrete subclass. inflate passes the
 * default component to inflateWithComponent. That method has the data-binding runtime inflate the
 * layout and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class BackgroundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorListName;

  @NonNull
  public final RecyclerView imageDataList;

  @NonNull
  public final RecyclerView blurBgRecyclerView;

  @NonNull
  public final RecyclerView colorBgRecyclerView;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Subclasses must pass the views in this order. The four RecyclerView parameters share one type,
   * so a swapped pair still compiles but wires the wrong list to each field.
   */
  protected BackgroundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colorListName, RecyclerView imageDataList, RecyclerView blurBgRecyclerView,
      RecyclerView colorBgRecyclerView, RecyclerView topRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorListName = colorListName;
    this.imageDataList = imageDataList;
    this.blurBgRecyclerView = blurBgRecyclerView;
    this.colorBgRecyclerView = colorBgRecyclerView;
    this.topRecyclerView = topRecyclerView;
  }

  @NonNull
  public static BackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static BackgroundFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns the root unattached, since the parent is null and attach is false.
    return (BackgroundFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.background_fragment, null, false, bindingComponent);
  }
}
