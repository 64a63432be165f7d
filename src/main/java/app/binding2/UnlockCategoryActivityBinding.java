/*
 * Gives the unlock category screen typed access to its one RecyclerView and inflates that screen
 * through the data binding library. The one-argument inflate adds the default component. The
 * two-argument form inflates Layouts.unlock_category_activity with a null parent and no attaching,
 * so the caller places the returned root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Layouts;

public abstract class UnlockCategoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  protected UnlockCategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
  }

  @NonNull
  public static UnlockCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlockCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnlockCategoryActivityBinding>inflateInternal(inflater, Layouts.unlock_category_activity, null, false, component);
  }
}
