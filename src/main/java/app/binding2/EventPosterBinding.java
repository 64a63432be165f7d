package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of upcoming_item_view: its views by id. */
public abstract class EventPosterBinding extends ViewDataBinding {

  protected EventPosterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static EventPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EventPosterBinding>inflateInternal(inflater, R.layout.upcoming_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EventPosterBinding bind(@NonNull View view) {
    return (EventPosterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.upcoming_item_view);
  }
}
