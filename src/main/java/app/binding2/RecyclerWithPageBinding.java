package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of update_fragmnet: its views by id. */
public abstract class RecyclerWithPageBinding extends ViewDataBinding {

  protected RecyclerWithPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static RecyclerWithPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecyclerWithPageBinding>inflateInternal(inflater, R.layout.update_fragmnet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerWithPageBinding bind(@NonNull View view) {
    return (RecyclerWithPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.update_fragmnet);
  }
}
