/*
 * Holds the tab layout and view pager of the neons pager layout. The inflate overloads have the
 * data binding library inflate that layout by id and return the matching binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.resources3.LayoutIds;
import com.dorrelin.CategoryTabLayout;

public abstract class NeonsPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final CategoryTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected NeonsPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NeonsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeonsPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<NeonsPagerItemBinding>inflateInternal(inflater, LayoutIds.neons_pager_item_view, null, false, component);
  }
}
