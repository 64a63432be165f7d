/*
 * Maps Android layout resource ids and root-view tags to the generated binding classes of this
 * module, for the data binding runtime. A static table turns each of the twenty layout ids into a
 * small local number from 1 to 20. getDataBinder switches on that number, checks the view's tag
 * against the one string expected for that layout, and builds the matching binding. getLayoutId
 * works in the other direction, from tag to layout id, and convertBrIdToString names binding
 * variable ids. Unknown ids and tags yield null or 0 rather than an error, but a known layout with
 * a missing or wrong tag throws.
 */
package com.ixrovel.themelibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.databinding.ActivityDoneAcitivityBindingImpl;
import com.ixrovel.themelibrary.databinding.BackgroundImageListItemBindingImpl;
import com.ixrovel.themelibrary.databinding.BackgroundItemViewBindingImpl;
import com.ixrovel.themelibrary.databinding.CarouselItemBindingImpl;
import com.ixrovel.themelibrary.databinding.CarouselNativeAdScreenBindingImpl;
import com.ixrovel.themelibrary.databinding.CollageItemDeleteNewBindingImpl;
import com.ixrovel.themelibrary.databinding.CropRatioItemListBindingImpl;
import com.ixrovel.themelibrary.databinding.DialogTrashDgBindingImpl;
import com.ixrovel.themelibrary.databinding.GameWebviewActivityBindingImpl;
import com.ixrovel.themelibrary.databinding.ImageRenderingLoaderBindingImpl;
import com.ixrovel.themelibrary.databinding.InAppUpdateBottomSheetBindingImpl;
import com.ixrovel.themelibrary.databinding.LargeNativeAdMainScreenBindingImpl;
import com.ixrovel.themelibrary.databinding.LargeNativeAdMainScreenNewBindingImpl;
import com.ixrovel.themelibrary.databinding.NotificationBottomSheetBindingImpl;
import com.ixrovel.themelibrary.databinding.PersistPermissionLayoutBindingImpl;
import com.ixrovel.themelibrary.databinding.PremiumSkuFragmentBindingImpl;
import com.ixrovel.themelibrary.databinding.RecentEditDailogBindingImpl;
import com.ixrovel.themelibrary.databinding.ShowAppInstalledDilaogBindingImpl;
import com.ixrovel.themelibrary.databinding.TryAgainLayoutBindingImpl;
import com.ixrovel.themelibrary.databinding.UpdateRequiredViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can mean
   * "not a layout of this module" in getDataBinder. Each constant must stay unique and must match
   * one case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYDONEACITIVITY = 1;

  private static final int LAYOUT_BACKGROUNDIMAGELISTITEM = 2;

  private static final int LAYOUT_BACKGROUNDITEMVIEW = 3;

  private static final int LAYOUT_CAROUSELITEM = 4;

  private static final int LAYOUT_CAROUSELNATIVEADSCREEN = 5;

  private static final int LAYOUT_COLLAGEITEMDELETENEW = 6;

  private static final int LAYOUT_CROPRATIOITEMLIST = 7;

  private static final int LAYOUT_DIALOGTRASHDG = 8;

  private static final int LAYOUT_GAMEWEBVIEWACTIVITY = 9;

  private static final int LAYOUT_IMAGERENDERINGLOADER = 10;

  private static final int LAYOUT_INAPPUPDATEBOTTOMSHEET = 11;

  private static final int LAYOUT_LARGENATIVEADMAINSCREEN = 12;

  private static final int LAYOUT_LARGENATIVEADMAINSCREENNEW = 13;

  private static final int LAYOUT_NOTIFICATIONBOTTOMSHEET = 14;

  private static final int LAYOUT_PERSISTPERMISSIONLAYOUT = 15;

  private static final int LAYOUT_PREMIUMSKUFRAGMENT = 16;

  private static final int LAYOUT_RECENTEDITDAILOG = 17;

  private static final int LAYOUT_SHOWAPPINSTALLEDDILAOG = 18;

  private static final int LAYOUT_TRYAGAINLAYOUT = 19;

  private static final int LAYOUT_UPDATEREQUIREDVIEW = 20;

  /**
   * Keyed by R.layout id and valued by the local constants above, with an initial capacity of 20
   * for the twenty entries. The static block fills it once when the class loads, and only this
   * class reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Adding a layout takes three matching edits: a put here, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup. A layout that is put here but has no case falls through the
    // switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_done_acitivity, LAYOUT_ACTIVITYDONEACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_image_list_item, LAYOUT_BACKGROUNDIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_item_view, LAYOUT_BACKGROUNDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_item, LAYOUT_CAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_native_ad_screen, LAYOUT_CAROUSELNATIVEADSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collage_item_delete_new, LAYOUT_COLLAGEITEMDELETENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_ratio_item_list, LAYOUT_CROPRATIOITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trash_dg, LAYOUT_DIALOGTRASHDG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_webview_activity, LAYOUT_GAMEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_rendering_loader, LAYOUT_IMAGERENDERINGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_update_bottom_sheet, LAYOUT_INAPPUPDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_native_ad_main_screen, LAYOUT_LARGENATIVEADMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_native_ad_main_screen_new, LAYOUT_LARGENATIVEADMAINSCREENNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_bottom_sheet, LAYOUT_NOTIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.persist_permission_layout, LAYOUT_PERSISTPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_sku_fragment, LAYOUT_PREMIUMSKUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_edit_dailog, LAYOUT_RECENTEDITDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_app_installed_dilaog, LAYOUT_SHOWAPPINSTALLEDDILAOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_again_layout, LAYOUT_TRYAGAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_required_view, LAYOUT_UPDATEREQUIREDVIEW);
  }

  /**
   * Returns the mappers of libraries this module depends on, here only the base adapters mapper,
   * so ids from that library can be resolved alongside this one. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. Only id 0 has a name, "_all"; any other id yields null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.carousel_item maps
   * to 4, the view's tag must equal "layout/carousel_item_0", and a CarouselItemBindingImpl is
   * returned. A layout id not in the table maps to 0, and the method returns null without touching
   * the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Returning null for ids that belong elsewhere, rather than throwing, lets the caller try
    // other mappers, such as the one from collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so a known layout inflated without its tag
      // fails with a RuntimeException, not the IllegalArgumentException of a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDONEACITIVITY: {
          // equals is called on the literal, not on tag, so a tag that is not a String simply
          // fails the match and reaches the throw below.
          if ("layout/activity_done_acitivity_0".equals(tag)) {
            return new ActivityDoneAcitivityBindingImpl(component, view);
          }
          // A wrong tag for a known layout is an error, not a null result, because the layout id
          // and the view disagree. The message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_done_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKGROUNDIMAGELISTITEM: {
          if ("layout/background_image_list_item_0".equals(tag)) {
            return new BackgroundImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for background_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKGROUNDITEMVIEW: {
          if ("layout/background_item_view_0".equals(tag)) {
            return new BackgroundItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for background_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELITEM: {
          if ("layout/carousel_item_0".equals(tag)) {
            return new CarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELNATIVEADSCREEN: {
          if ("layout/carousel_native_ad_screen_0".equals(tag)) {
            return new CarouselNativeAdScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_native_ad_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAGEITEMDELETENEW: {
          if ("layout/collage_item_delete_new_0".equals(tag)) {
            return new CollageItemDeleteNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collage_item_delete_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPRATIOITEMLIST: {
          if ("layout/crop_ratio_item_list_0".equals(tag)) {
            return new CropRatioItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_ratio_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRASHDG: {
          if ("layout/dialog_trash_dg_0".equals(tag)) {
            return new DialogTrashDgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trash_dg is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEWEBVIEWACTIVITY: {
          if ("layout/game_webview_activity_0".equals(tag)) {
            return new GameWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGERENDERINGLOADER: {
          if ("layout/image_rendering_loader_0".equals(tag)) {
            return new ImageRenderingLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_rendering_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPUPDATEBOTTOMSHEET: {
          if ("layout/in_app_update_bottom_sheet_0".equals(tag)) {
            return new InAppUpdateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_app_update_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LARGENATIVEADMAINSCREEN: {
          if ("layout/large_native_ad_main_screen_0".equals(tag)) {
            return new LargeNativeAdMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for large_native_ad_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LARGENATIVEADMAINSCREENNEW: {
          if ("layout/large_native_ad_main_screen_new_0".equals(tag)) {
            return new LargeNativeAdMainScreenNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for large_native_ad_main_screen_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONBOTTOMSHEET: {
          if ("layout/notification_bottom_sheet_0".equals(tag)) {
            return new NotificationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSISTPERMISSIONLAYOUT: {
          if ("layout/persist_permission_layout_0".equals(tag)) {
            return new PersistPermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for persist_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMSKUFRAGMENT: {
          if ("layout/premium_sku_fragment_0".equals(tag)) {
            return new PremiumSkuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_sku_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTEDITDAILOG: {
          if ("layout/recent_edit_dailog_0".equals(tag)) {
            return new RecentEditDailogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_edit_dailog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWAPPINSTALLEDDILAOG: {
          if ("layout/show_app_installed_dilaog_0".equals(tag)) {
            return new ShowAppInstalledDilaogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_app_installed_dilaog is invalid. Received: " + tag);
        }
        case  LAYOUT_TRYAGAINLAYOUT: {
          if ("layout/try_again_layout_0".equals(tag)) {
            return new TryAgainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for try_again_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEREQUIREDVIEW: {
          if ("layout/update_required_view_0".equals(tag)) {
            return new UpdateRequiredViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_required_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // returns or throws inside its case.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. A null tag and a tag missing from
   * InnerLayoutIdLookup both give 0. For example, "layout/try_again_layout_0" gives
   * R.layout.try_again_layout, while "layout/try_again_layout_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns null for an unknown key, and unboxing null would throw, so null is
    // mapped to 0 before the Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is made of several views. The tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout of this module is built from several roots. Once the
      // tag check passes, the method always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested holder class: under Java class initialization its table is built on the first use of
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-id map read by getLayoutId, initialized on first access like
   * InnerBrLookup. Its keys must match the tag literals in getDataBinder exactly, because both
   * describe the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is "layout/", then the layout file name, then "_0", and each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key.
      sKeys.put("layout/activity_done_acitivity_0", R.layout.activity_done_acitivity);
      sKeys.put("layout/background_image_list_item_0", R.layout.background_image_list_item);
      sKeys.put("layout/background_item_view_0", R.layout.background_item_view);
      sKeys.put("layout/carousel_item_0", R.layout.carousel_item);
      sKeys.put("layout/carousel_native_ad_screen_0", R.layout.carousel_native_ad_screen);
      sKeys.put("layout/collage_item_delete_new_0", R.layout.collage_item_delete_new);
      sKeys.put("layout/crop_ratio_item_list_0", R.layout.crop_ratio_item_list);
      sKeys.put("layout/dialog_trash_dg_0", R.layout.dialog_trash_dg);
      sKeys.put("layout/game_webview_activity_0", R.layout.game_webview_activity);
      sKeys.put("layout/image_rendering_loader_0", R.layout.image_rendering_loader);
      sKeys.put("layout/in_app_update_bottom_sheet_0", R.layout.in_app_update_bottom_sheet);
      sKeys.put("layout/large_native_ad_main_screen_0", R.layout.large_native_ad_main_screen);
      sKeys.put("layout/large_native_ad_main_screen_new_0", R.layout.large_native_ad_main_screen_new);
      sKeys.put("layout/notification_bottom_sheet_0", R.layout.notification_bottom_sheet);
      sKeys.put("layout/persist_permission_layout_0", R.layout.persist_permission_layout);
      sKeys.put("layout/premium_sku_fragment_0", R.layout.premium_sku_fragment);
      sKeys.put("layout/recent_edit_dailog_0", R.layout.recent_edit_dailog);
      sKeys.put("layout/show_app_installed_dilaog_0", R.layout.show_app_installed_dilaog);
      sKeys.put("layout/try_again_layout_0", R.layout.try_again_layout);
      sKeys.put("layout/update_required_view_0", R.layout.update_required_view);
    }
  }
}
