/*
 * Maps Android layout resource ids to binding classes for this module's thirteen bound layouts,
 * and lists the mappers of eleven other modules. getDataBinder first turns a layout resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one expected string before building the matching binding. getLayoutId runs the
 * reverse path, from a tag string back to the resource id, and convertBrIdToString turns the
 * numbers in BR back into property names. The two nested lookup classes hold static tables that
 * are filled once, when each class is first used.
 */
package com.ixrovel.photosgallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.databinding.ActivityTrashBindingImpl;
import com.ixrovel.photosgallery.databinding.AlbumFilterLayoutBindingImpl;
import com.ixrovel.photosgallery.databinding.AlbumFragmentItemListNewBindingImpl;
import com.ixrovel.photosgallery.databinding.CustomBottomsheetBindingImpl;
import com.ixrovel.photosgallery.databinding.EditHomePageBindingImpl;
import com.ixrovel.photosgallery.databinding.EditOldUiBindingImpl;
import com.ixrovel.photosgallery.databinding.FirstUiBindingImpl;
import com.ixrovel.photosgallery.databinding.ItemCategoryBindingImpl;
import com.ixrovel.photosgallery.databinding.NativeAdNewScreenBindingImpl;
import com.ixrovel.photosgallery.databinding.NewGalleryUiBindingImpl;
import com.ixrovel.photosgallery.databinding.RecentHeaderNewBindingImpl;
import com.ixrovel.photosgallery.databinding.ToolsHomePageBindingImpl;
import com.ixrovel.photosgallery.databinding.WhatIsNewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of these thirteen.
   */
  private static final int LAYOUT_ACTIVITYTRASH = 1;

  private static final int LAYOUT_ALBUMFILTERLAYOUT = 2;

  private static final int LAYOUT_ALBUMFRAGMENTITEMLISTNEW = 3;

  private static final int LAYOUT_CUSTOMBOTTOMSHEET = 4;

  private static final int LAYOUT_EDITHOMEPAGE = 5;

  private static final int LAYOUT_EDITOLDUI = 6;

  private static final int LAYOUT_FIRSTUI = 7;

  private static final int LAYOUT_ITEMCATEGORY = 8;

  private static final int LAYOUT_NATIVEADNEWSCREEN = 9;

  private static final int LAYOUT_NEWGALLERYUI = 10;

  private static final int LAYOUT_RECENTHEADERNEW = 11;

  private static final int LAYOUT_TOOLSHOMEPAGE = 12;

  private static final int LAYOUT_WHATISNEWFRAGMENT = 13;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 13
   * equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout appears once here. Adding a layout needs four matching changes: a new constant,
    // a put here, a switch case in getDataBinder and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trash, LAYOUT_ACTIVITYTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_filter_layout, LAYOUT_ALBUMFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_fragment_item_list_new, LAYOUT_ALBUMFRAGMENTITEMLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottomsheet, LAYOUT_CUSTOMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_home_page, LAYOUT_EDITHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_old_ui, LAYOUT_EDITOLDUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_ui, LAYOUT_FIRSTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_new_screen, LAYOUT_NATIVEADNEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_gallery_ui, LAYOUT_NEWGALLERYUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_header_new, LAYOUT_RECENTHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_home_page, LAYOUT_TOOLSHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.what_is_new_fragment, LAYOUT_WHATISNEWFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds a fresh list of new mapper instances; the capacity of 11 equals the number
    // of add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorrelin.imageeditor.DataBinderMapperImpl());
    result.add(new com.example.backgroundremover.DataBinderMapperImpl());
    result.add(new com.ixrovel.api.DataBinderMapperImpl());
    result.add(new com.ixrovel.shop.DataBinderMapperImpl());
    result.add(new com.ixrovel.story.maker.DataBinderMapperImpl());
    result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    result.add(new com.ixrovel.ui.DataBinderMapperImpl());
    result.add(new com.ixrovel.videodownloader.DataBinderMapperImpl());
    result.add(new id.zelory.compressor.DataBinderMapperImpl());
    result.add(new metrics.burhanrashid52.photoeditor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so for example 4 gives
    // "viewModel" and 9 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table maps to 0, skips the whole block and reaches the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a missing tag is treated as an error rather than giving a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.first_ui maps to 7, the tag must equal "layout/first_ui_0", and a
      // FirstUiBindingImpl is returned. Any other tag throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRASH: {
          if ("layout/activity_trash_0".equals(tag)) {
            return new ActivityTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trash is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMFILTERLAYOUT: {
          if ("layout/album_filter_layout_0".equals(tag)) {
            return new AlbumFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMFRAGMENTITEMLISTNEW: {
          if ("layout/album_fragment_item_list_new_0".equals(tag)) {
            return new AlbumFragmentItemListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_fragment_item_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMSHEET: {
          if ("layout/custom_bottomsheet_0".equals(tag)) {
            return new CustomBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITHOMEPAGE: {
          if ("layout/edit_home_page_0".equals(tag)) {
            return new EditHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITOLDUI: {
          if ("layout/edit_old_ui_0".equals(tag)) {
            return new EditOldUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_old_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTUI: {
          if ("layout/first_ui_0".equals(tag)) {
            return new FirstUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADNEWSCREEN: {
          if ("layout/native_ad_new_screen_0".equals(tag)) {
            return new NativeAdNewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_new_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWGALLERYUI: {
          if ("layout/new_gallery_ui_0".equals(tag)) {
            return new NewGalleryUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_gallery_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTHEADERNEW: {
          if ("layout/recent_header_new_0".equals(tag)) {
            return new RecentHeaderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_header_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSHOMEPAGE: {
          if ("layout/tools_home_page_0".equals(tag)) {
            return new ToolsHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tools_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WHATISNEWFRAGMENT: {
          if ("layout/what_is_new_fragment_0".equals(tag)) {
            return new WhatIsNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for what_is_new_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup. Callers must read 0 as "not found", just like an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so even a known layout with
      // a tag still ends in the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Because the table sits in a nested class, it is built on the first call to getLayoutId,
   * following Java's class initialization rules. Its keys are the same strings that getDataBinder
   * accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_trash_0", R.layout.activity_trash);
      sKeys.put("layout/album_filter_layout_0", R.layout.album_filter_layout);
      sKeys.put("layout/album_fragment_item_list_new_0", R.layout.album_fragment_item_list_new);
      sKeys.put("layout/custom_bottomsheet_0", R.layout.custom_bottomsheet);
      sKeys.put("layout/edit_home_page_0", R.layout.edit_home_page);
      sKeys.put("layout/edit_old_ui_0", R.layout.edit_old_ui);
      sKeys.put("layout/first_ui_0", R.layout.first_ui);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/native_ad_new_screen_0", R.layout.native_ad_new_screen);
      sKeys.put("layout/new_gallery_ui_0", R.layout.new_gallery_ui);
      sKeys.put("layout/recent_header_new_0", R.layout.recent_header_new);
      sKeys.put("layout/tools_home_page_0", R.layout.tools_home_page);
      sKeys.put("layout/what_is_new_fragment_0", R.layout.what_is_new_fragment);
    }
  }

  /**
   * The numbers here must stay in step with the constants in BR, or convertBrIdToString returns
   * the wrong names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkVisibility");
      sKeys.put(2, "id");
      sKeys.put(3, "viewModal");
      sKeys.put(4, "viewModel");
    }
  }
}
