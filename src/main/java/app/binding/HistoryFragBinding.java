/*
 * Holds final references to the list, zrp and its card in the history_frag layout and inflates
 * that layout. Inflation goes through ViewDataBinding.inflateInternal with the default or a given
 * component, and the concrete subclass supplies the three views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

public abstract class HistoryFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RelativeLayout zrp;

  @NonNull
  public final CardView zrpLayout;

  protected HistoryFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyList, RelativeLayout zrp, CardView zrpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.zrp = zrp;
    this.zrpLayout = zrpLayout;
  }

  @NonNull
  public static HistoryFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the root's layout parameters are not resolved here and
    // the caller adds the root later.
    return (HistoryFragBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.history_frag,
        null, false, component);
  }
}
