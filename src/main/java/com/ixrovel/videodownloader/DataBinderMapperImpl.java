/*
 * Picks a binding class for a data-bound layout by comparing the layout id with the four layouts
 * it knows. It also turns the two BR variable ids back into names. Any other layout id gives null.
 * The view-array overload always returns null and getLayoutId always returns 0.
 */
package com.ixrovel.videodownloader;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.videodownloader.databinding.BrowserFragmentBindingImpl;
import com.ixrovel.videodownloader.databinding.PrivateTabActivityBinding;
import com.ixrovel.videodownloader.databinding.SocialMediaItemBindingImpl;
import com.ixrovel.videodownloader.databinding.WindowViewBindingImpl;

/** Maps this module's data-bound layouts that are set through DataBindingUtil to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This layout's binding is built with only the view, through its public one-argument
    // constructor. The other three bindings also receive the component.
    if (layoutId == R.layout.private_tab_activity) return new PrivateTabActivityBinding(view);
    if (layoutId == R.layout.browser_fragment) return new BrowserFragmentBindingImpl(component, view);
    if (layoutId == R.layout.window_view) return new WindowViewBindingImpl(component, view);
    if (layoutId == R.layout.social_media_item) return new SocialMediaItemBindingImpl(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 1 maps to "viewModal" and 0 to "_all"; any other id gives null.
    return localId == BR.viewModal ? "viewModal" : localId == BR._all ? "_all" : null;
  }
}
