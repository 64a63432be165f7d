/*
 * Turns a layout resource id and an inflated view into the binding object for that layout, for 21
 * layouts. getDataBinder first maps the resource id to a dense index from 1 to 21 through
 * layoutIdToIndex. It then requires the view's tag to equal the exact string expected for that
 * layout before it constructs the matching binding class. If the layout is not in the table, null
 * is returned. getLayoutId does the reverse lookup from a tag string back to a resource id, using
 * the same strings. collectDependencies names two further mappers, and convertBrIdToString turns
 * the two known variable ids into names.
 */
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
import app.binding2.CategoryItemViewBindingImpl;
import app.binding2.CategoryItemsBinding;
import app.binding2.CategoryNameBindingImpl;
import app.binding2.CategoryShopFragmentBindingImpl;
import app.binding2.DataTypeFragmentBindingImpl;
import app.binding2.EventPosterBindingImpl;
import app.binding2.LottieScreenBindingImpl;
import app.binding2.NoDataBindingImpl;
import app.binding2.PostViewBindingImpl;
import app.binding2.RecyclerEventBindingImpl;
import app.binding2.RecyclerWithPageBindingImpl;
import app.binding2.RelatableCategoryHolderBindingImpl;
import app.binding2.RelatableViewHolderBindingImpl;
import app.binding2.ShopActivityBindingImpl;
import app.binding2.ThumbnailBindingImpl;
import app.binding2.ThumbnailImageBindingImpl;
import app.binding2.UnlockCategoryActivityBindingImpl;
import app.binding2.UnlockPremiumAdapterHolderBindingImpl;
import app.binding2.UnlockPremiumHeaderBindingImpl;
import app.binding2.UnlockPremiumItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes run from 1 to 21 with no gaps. 0 is never used, because SparseIntArray.get returns 0
   * for a key that is missing, and getDataBinder treats 0 as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYLOTTIEADSCREEN = 1;

  private static final int LAYOUT_ACTIVITYSHOP = 2;

  private static final int LAYOUT_ADBUTTONVIEW = 3;

  private static final int LAYOUT_CATEGORYITEMHOLDERGRID = 4;

  private static final int LAYOUT_CATEGORYITEMVIEW = 5;

  private static final int LAYOUT_CATEGORYSHOPFRAGMENT = 6;

  private static final int LAYOUT_DATATYPEFRAGMENT = 7;

  private static final int LAYOUT_HORIZONTALITEMVIEW = 8;

  private static final int LAYOUT_NEWPACKITEM = 9;

  private static final int LAYOUT_NEWUPDATEITEMHOLDER = 10;

  private static final int LAYOUT_POSTVIEWITEM = 11;

  private static final int LAYOUT_RELATABLECATEGORYHOLDER = 12;

  private static final int LAYOUT_RELATABLEVIEWHOLDER = 13;

  private static final int LAYOUT_TRANDINGVIEWHOLDER = 14;

  private static final int LAYOUT_UNLOCKCATEGORYACTIVITY = 15;

  private static final int LAYOUT_UNLOCKPEMIUMADPTERHOLDER = 16;

  private static final int LAYOUT_UNLOCKPREMIUMHEADER = 17;

  private static final int LAYOUT_UNLOCKPREMIUMITEM = 18;

  private static final int LAYOUT_UPCOMINGITEMVIEW = 19;

  private static final int LAYOUT_UPDATEFRAGMNET = 20;

  private static final int LAYOUT_ZEROPAGE = 21;

  /**
   * Built once, when the class loads, and sized for exactly the 21 entries below; after that it is
   * only read.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(21);

  static {
    layoutIdToIndex.put(app.resources2.Layouts.activity_lottie_ad_screen, LAYOUT_ACTIVITYLOTTIEADSCREEN);
    layoutIdToIndex.put(app.resources2.Layouts.activity_shop, LAYOUT_ACTIVITYSHOP);
    layoutIdToIndex.put(app.resources2.Layouts.ad_button_view, LAYOUT_ADBUTTONVIEW);
    layoutIdToIndex.put(app.resources2.Layouts.category_item_holder_grid, LAYOUT_CATEGORYITEMHOLDERGRID);
    layoutIdToIndex.put(app.resources2.Layouts.category_item_view, LAYOUT_CATEGORYITEMVIEW);
    layoutIdToIndex.put(app.resources2.Layouts.category_shop_fragment, LAYOUT_CATEGORYSHOPFRAGMENT);
    layoutIdToIndex.put(app.resources2.Layouts.data_type_fragment, LAYOUT_DATATYPEFRAGMENT);
    layoutIdToIndex.put(app.resources2.Layouts.horizontal_item_view, LAYOUT_HORIZONTALITEMVIEW);
    layoutIdToIndex.put(app.resources2.Layouts.new_pack_item, LAYOUT_NEWPACKITEM);
    layoutIdToIndex.put(app.resources2.Layouts.new_update_item_holder, LAYOUT_NEWUPDATEITEMHOLDER);
    layoutIdToIndex.put(app.resources2.Layouts.post_view_item, LAYOUT_POSTVIEWITEM);
    layoutIdToIndex.put(app.resources2.Layouts.relatable_category_holder, LAYOUT_RELATABLECATEGORYHOLDER);
    layoutIdToIndex.put(app.resources2.Layouts.relatable_view_holder, LAYOUT_RELATABLEVIEWHOLDER);
    layoutIdToIndex.put(app.resources2.Layouts.tranding_view_holder, LAYOUT_TRANDINGVIEWHOLDER);
    layoutIdToIndex.put(app.resources2.Layouts.unlock_category_activity, LAYOUT_UNLOCKCATEGORYACTIVITY);
    layoutIdToIndex.put(app.resources2.Layouts.unlock_pemium_adpter_holder, LAYOUT_UNLOCKPEMIUMADPTERHOLDER);
    layoutIdToIndex.put(app.resources2.Layouts.unlock_premium_header, LAYOUT_UNLOCKPREMIUMHEADER);
    layoutIdToIndex.put(app.resources2.Layouts.unlock_premium_item, LAYOUT_UNLOCKPREMIUMITEM);
    layoutIdToIndex.put(app.resources2.Layouts.upcoming_item_view, LAYOUT_UPCOMINGITEMVIEW);
    layoutIdToIndex.put(app.resources2.Layouts.update_fragmnet, LAYOUT_UPDATEFRAGMNET);
    layoutIdToIndex.put(app.resources2.Layouts.zero_page, LAYOUT_ZEROPAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper and the theme library's mapper, so bindings for layouts
    // outside this table can be resolved by them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id absent from the table gives 0, the check below fails, and the method
    // returns null without reading the view's tag.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a RuntimeException, before any case
      // is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case requires an exact match with the tag string for its layout; any other tag, for
      // example a different suffix, throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOTTIEADSCREEN: {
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
        case  LAYOUT_CATEGORYITEMHOLDERGRID: {
          if ("layout/category_item_holder_grid_0".equals(tag)) {
            // This case constructs CategoryItemsBinding directly, and several other cases
            // construct classes whose names differ from their layout names, so the case label, not
            // the class name, decides which class is used.
            return new CategoryItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_holder_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMVIEW: {
          if ("layout/category_item_view_0".equals(tag)) {
            return new CategoryItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSHOPFRAGMENT: {
          if ("layout/category_shop_fragment_0".equals(tag)) {
            return new CategoryShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_shop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATATYPEFRAGMENT: {
          if ("layout/data_type_fragment_0".equals(tag)) {
            return new DataTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_type_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALITEMVIEW: {
          if ("layout/horizontal_item_view_0".equals(tag)) {
            // The horizontal_item_view layout is bound with CategoryNameBindingImpl.
            return new CategoryNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPACKITEM: {
          if ("layout/new_pack_item_0".equals(tag)) {
            return new ThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_pack_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWUPDATEITEMHOLDER: {
          if ("layout/new_update_item_holder_0".equals(tag)) {
            return new RecyclerEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_update_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIEWITEM: {
          if ("layout/post_view_item_0".equals(tag)) {
            return new PostViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATABLECATEGORYHOLDER: {
          if ("layout/relatable_category_holder_0".equals(tag)) {
            return new RelatableCategoryHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for relatable_category_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATABLEVIEWHOLDER: {
          if ("layout/relatable_view_holder_0".equals(tag)) {
            return new RelatableViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for relatable_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANDINGVIEWHOLDER: {
          if ("layout/tranding_view_holder_0".equals(tag)) {
            // The tranding_view_holder layout is bound with ThumbnailImageBindingImpl.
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
        case  LAYOUT_UNLOCKPREMIUMITEM: {
          if ("layout/unlock_premium_item_0".equals(tag)) {
            return new UnlockPremiumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_premium_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPCOMINGITEMVIEW: {
          if ("layout/upcoming_item_view_0".equals(tag)) {
            return new EventPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upcoming_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEFRAGMNET: {
          if ("layout/update_fragmnet_0".equals(tag)) {
            // The update_fragmnet layout is bound with RecyclerWithPageBindingImpl.
            return new RecyclerWithPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_fragmnet is invalid. Received: " + tag);
        }
        case  LAYOUT_ZEROPAGE: {
          if ("layout/zero_page_0".equals(tag)) {
            return new NoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zero_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every matched case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that passes the tag check still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the table is built
    // lazily on first lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, so callers must allow for a null
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Maps variable id 0 to "_all" and id 1 to "id".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "id");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a tag accepted
     * there converts back to the same resource id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_lottie_ad_screen_0", app.resources2.Layouts.activity_lottie_ad_screen);
      sKeys.put("layout/activity_shop_0", app.resources2.Layouts.activity_shop);
      sKeys.put("layout/ad_button_view_0", app.resources2.Layouts.ad_button_view);
      sKeys.put("layout/category_item_holder_grid_0", app.resources2.Layouts.category_item_holder_grid);
      sKeys.put("layout/category_item_view_0", app.resources2.Layouts.category_item_view);
      sKeys.put("layout/category_shop_fragment_0", app.resources2.Layouts.category_shop_fragment);
      sKeys.put("layout/data_type_fragment_0", app.resources2.Layouts.data_type_fragment);
      sKeys.put("layout/horizontal_item_view_0", app.resources2.Layouts.horizontal_item_view);
      sKeys.put("layout/new_pack_item_0", app.resources2.Layouts.new_pack_item);
      sKeys.put("layout/new_update_item_holder_0", app.resources2.Layouts.new_update_item_holder);
      sKeys.put("layout/post_view_item_0", app.resources2.Layouts.post_view_item);
      sKeys.put("layout/relatable_category_holder_0", app.resources2.Layouts.relatable_category_holder);
      sKeys.put("layout/relatable_view_holder_0", app.resources2.Layouts.relatable_view_holder);
      sKeys.put("layout/tranding_view_holder_0", app.resources2.Layouts.tranding_view_holder);
      sKeys.put("layout/unlock_category_activity_0", app.resources2.Layouts.unlock_category_activity);
      sKeys.put("layout/unlock_pemium_adpter_holder_0", app.resources2.Layouts.unlock_pemium_adpter_holder);
      sKeys.put("layout/unlock_premium_header_0", app.resources2.Layouts.unlock_premium_header);
      sKeys.put("layout/unlock_premium_item_0", app.resources2.Layouts.unlock_premium_item);
      sKeys.put("layout/upcoming_item_view_0", app.resources2.Layouts.upcoming_item_view);
      sKeys.put("layout/update_fragmnet_0", app.resources2.Layouts.update_fragmnet);
      sKeys.put("layout/zero_page_0", app.resources2.Layouts.zero_page);
    }
  }
}
