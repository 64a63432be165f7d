package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of relatable_view_holder: its views by id. */
public abstract class RelatableViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView firstThumb;

  @NonNull
  public final android.widget.TextView categoryName;

  protected RelatableViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstThumb, android.widget.TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstThumb = firstThumb;
    this.categoryName = categoryName;
  }

  @NonNull
  public static RelatableViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatableViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RelatableViewHolderBinding>inflateInternal(inflater, R.layout.relatable_view_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RelatableViewHolderBinding bind(@NonNull View view) {
    return (RelatableViewHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.relatable_view_holder);
  }
}
