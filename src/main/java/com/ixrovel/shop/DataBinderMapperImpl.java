package com.ixrovel.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.AdButtonViewBindingImpl;
import app.binding2.LottieScreenBindingImpl;
import app.binding2.ShopActivityBindingImpl;
import app.binding2.ThumbnailImageBindingImpl;
import app.binding2.UnlockCategoryActivityBindingImpl;
import app.binding2.UnlockPremiumAdapterHolderBindingImpl;
import app.binding2.UnlockPremiumHeaderBindingImpl;

/**
 * Maps layout resource ids and root tags of this module to binding classes. A null result lets the
 * caller try the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means the
   * layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYLOTTIEADSCREEN = 1;

  private static final int LAYOUT_ACTIVITYSHOP = 2;

  private static final int LAYOUT_ADBUTTONVIEW = 3;











  private static final int LAYOUT_TRANDINGVIEWHOLDER = 14;

  private static final int LAYOUT_UNLOCKCATEGORYACTIVITY = 15;

  private static final int LAYOUT_UNLOCKPEMIUMADPTERHOLDER = 16;

  private static final int LAYOUT_UNLOCKPREMIUMHEADER = 17;





  /**
   * Holds one entry per layout constant above (7). Adding a layout needs a constant here, an
   * entry below, a switch case and a tag key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(7);

  static {
    layoutIdToIndex.put(app.resources2.Layouts.activity_lottie_ad_screen, LAYOUT_ACTIVITYLOTTIEADSCREEN);
    layoutIdToIndex.put(app.resources2.Layouts.activity_shop, LAYOUT_ACTIVITYSHOP);
    layoutIdToIndex.put(app.resources2.Layouts.ad_button_view, LAYOUT_ADBUTTONVIEW);
    layoutIdToIndex.put(app.resources2.Layouts.tranding_view_holder, LAYOUT_TRANDINGVIEWHOLDER);
    layoutIdToIndex.put(app.resources2.Layouts.unlock_category_activity, LAYOUT_UNLOCKCATEGORYACTIVITY);
    layoutIdToIndex.put(app.resources2.Layouts.unlock_pemium_adpter_holder, LAYOUT_UNLOCKPEMIUMADPTERHOLDER);
    layoutIdToIndex.put(app.resources2.Layouts.unlock_premium_header, LAYOUT_UNLOCKPREMIUMHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover layouts from the base adapters and the theme library, which this
    // module's tables do not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 and falls through to return null, without reading the tag.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag records which layout file the view came from. Without it the binding class
      // cannot be chosen, so this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOTTIEADSCREEN: {
          // The tag must equal this exact string. A known layout id with any other tag throws
          // instead of returning null, so no other mapper is tried.
          if ("layout/activity_lottie_ad_screen_0".equals(tag)) {
            return new LottieScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottie_ad_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ShopActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBUTTONVIEW: {
          if ("layout/ad_button_view_0".equals(tag)) {
            return new AdButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_button_view is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names here; for example, horizontal_item_view
        // maps to CategoryNameBindingImpl. Renaming a layout means updating the tag string, the
        // class and both lookup tables together.
        case  LAYOUT_TRANDINGVIEWHOLDER: {
          if ("layout/tranding_view_holder_0".equals(tag)) {
            return new ThumbnailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tranding_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKCATEGORYACTIVITY: {
          if ("layout/unlock_category_activity_0".equals(tag)) {
            return new UnlockCategoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKPEMIUMADPTERHOLDER: {
          if ("layout/unlock_pemium_adpter_holder_0".equals(tag)) {
            return new UnlockPremiumAdapterHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_pemium_adpter_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKPREMIUMHEADER: {
          if ("layout/unlock_premium_header_0".equals(tag)) {
            return new UnlockPremiumHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_premium_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so there is no index error on
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. With no cases in the switch, a known id with a
      // tagged first view still returns null, while an untagged one throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers treat as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Only ids 0 ("_all") and 1 ("id") are known, so any other local id converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "id");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag strings compared in getDataBinder(View). Otherwise getLayoutId
     * and getDataBinder disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_lottie_ad_screen_0", app.resources2.Layouts.activity_lottie_ad_screen);
      sKeys.put("layout/activity_shop_0", app.resources2.Layouts.activity_shop);
      sKeys.put("layout/ad_button_view_0", app.resources2.Layouts.ad_button_view);
      sKeys.put("layout/tranding_view_holder_0", app.resources2.Layouts.tranding_view_holder);
      sKeys.put("layout/unlock_category_activity_0", app.resources2.Layouts.unlock_category_activity);
      sKeys.put("layout/unlock_pemium_adpter_holder_0", app.resources2.Layouts.unlock_pemium_adpter_holder);
      sKeys.put("layout/unlock_premium_header_0", app.resources2.Layouts.unlock_premium_header);
    }
  }
}
