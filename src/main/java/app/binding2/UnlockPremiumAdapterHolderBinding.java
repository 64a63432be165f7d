/*
 * Exposes a nested RecyclerView and a count label for a premium holder row, and inflates that row
 * through the data binding library. The three-argument inflate fills in the default component. The
 * four-argument form passes Layouts.unlock_pemium_adpter_holder, the parent and the attach choice
 * to inflateInternal unchanged.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Layouts;

public abstract class UnlockPremiumAdapterHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView countText;

  /**
   * The views arrive already found. The constructor only stores them, in parameter order:
   * itemList, then countText.
   */
  protected UnlockPremiumAdapterHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemList, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.countText = countText;
  }

  @NonNull
  public static UnlockPremiumAdapterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlockPremiumAdapterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnlockPremiumAdapterHolderBinding>inflateInternal(inflater, Layouts.unlock_pemium_adpter_holder, root, attachToRoot, component);
  }
}
