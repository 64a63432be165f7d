/*
 * Maps the four layouts of this module to their binding classes for the data binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a local code from 1 to 4. The
 * root view's tag must then equal the matching "layout/..._0" string before the binding is built.
 * getLayoutId turns a tag string back into a layout id, and convertBrIdToString turns variable ids
 * into names through a small table. Three other mappers are listed as dependencies for layouts
 * this mapper does not know.
 */
package com.ixrovel.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.api.databinding.ActivityDownloadApiDataAcivityBindingImpl;
import com.ixrovel.api.databinding.DownloadCategoryDataFragmentBindingImpl;
import com.ixrovel.api.databinding.ItemViewCategoryScreenBindingImpl;
import com.ixrovel.api.databinding.UnlockPremiumActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDOWNLOADAPIDATAACIVITY = 1;

  private static final int LAYOUT_DOWNLOADCATEGORYDATAFRAGMENT = 2;

  private static final int LAYOUT_ITEMVIEWCATEGORYSCREEN = 3;

  private static final int LAYOUT_UNLOCKPREMIUMACTIVITY = 4;

  /**
   * Keys missing from a SparseIntArray read back as 0, so the local codes start at 1 and 0 means
   * "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_api_data_acivity, LAYOUT_ACTIVITYDOWNLOADAPIDATAACIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_category_data_fragment, LAYOUT_DOWNLOADCATEGORYDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_category_screen, LAYOUT_ITEMVIEWCATEGORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_premium_activity, LAYOUT_UNLOCKPREMIUMACTIVITY);
  }

  /**
   * Lets the binding runtime also ask these three mappers, so layouts from the listed libraries
   * still resolve even though this mapper returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixrovel.shop.DataBinderMapperImpl());
    result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of download_category_data_fragment gives 2, so the view's tag must equal
    // "layout/download_category_data_fragment_0". A layout of another module gives 0 and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so this fails at once instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOWNLOADAPIDATAACIVITY: {
          if("layout/activity_download_api_data_acivity_0".equals(tag)) {
            return new ActivityDownloadApiDataAcivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_api_data_acivity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADCATEGORYDATAFRAGMENT: {
          if("layout/download_category_data_fragment_0".equals(tag)) {
            return new DownloadCategoryDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_category_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCATEGORYSCREEN: {
          if("layout/item_view_category_screen_0".equals(tag)) {
            return new ItemViewCategoryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_category_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKPREMIUMACTIVITY: {
          if("layout/unlock_premium_activity_0".equals(tag)) {
            return new UnlockPremiumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_premium_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a null or unknown tag gives 0, the same "not found"
   * value the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from the table come back as null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in a nested class, so the table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "id");
      sKeys.put(2, "viewModal");
    }
  }

  /**
   * Same holder pattern: the tag-to-layout map is built on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_download_api_data_acivity_0", com.ixrovel.api.R.layout.activity_download_api_data_acivity);
      sKeys.put("layout/download_category_data_fragment_0", com.ixrovel.api.R.layout.download_category_data_fragment);
      sKeys.put("layout/item_view_category_screen_0", com.ixrovel.api.R.layout.item_view_category_screen);
      sKeys.put("layout/unlock_premium_activity_0", com.ixrovel.api.R.layout.unlock_premium_activity);
    }
  }
}
