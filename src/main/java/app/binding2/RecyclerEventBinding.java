package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of new_update_item_holder: its views by id. */
public abstract class RecyclerEventBinding extends ViewDataBinding {

  protected RecyclerEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static RecyclerEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecyclerEventBinding>inflateInternal(inflater, R.layout.new_update_item_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerEventBinding bind(@NonNull View view) {
    return (RecyclerEventBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.new_update_item_holder);
  }
}
