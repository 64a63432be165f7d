/*
 * Turns layout resource ids and view tags into generated data binding classes for the nineteen
 * layouts of this module, and hands every other layout to six dependency mappers. getDataBinder
 * looks up the layout in LAYOUT_IDS to get a switch index from 1 to 19, checks that the root
 * view's tag is the matching "layout/<name>_0" string, and builds that layout's binding.
 * getLayoutId does the reverse through LayoutIdLookup, going from a tag string to a layout id.
 * convertBrIdToString names binding variable ids through BrIdLookup. The switch and the two tables
 * must list the same layouts with the same tag strings, or lookups in one direction fail while the
 * other works.
 */
package com.dorrelin.imageeditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.FreeStyleCollageActivityBindingImpl;
import app.databinding2.ActivitySetOtherImageBackgroundBindingImpl;
import app.databinding2.BackgroundFragmentBindingImpl;
import app.databinding2.CategoryFragmentBindingImpl;
import app.databinding2.ColloutFragmentViewBindingImpl;
import app.databinding2.FontItemViewBindingImpl;
import app.databinding2.FragmentBottomStickerEmojiDialogBindingImpl;
import app.databinding2.FragmentTextPropertiesBindingImpl;
import app.databinding2.GalleryBottamSheetBindingImpl;
import app.databinding2.HorizontalButtonBindingImpl;
import app.databinding2.NeonsFragmentBindingImpl;
import app.databinding2.NeonsItemBindingImpl;
import app.databinding2.NeonsPagerItemViewBindingImpl;
import app.databinding2.OptionsCloseCollageActivityBindingImpl;
import app.databinding2.RecentEditViewBindingImpl;
import app.databinding2.SeekbarLayoutAdjustColorBindingImpl;
import app.databinding2.SelectedImagesItemBindingImpl;
import app.databinding2.TextPp2BindingImpl;
import app.databinding2.TopBackGroundItemBindingImpl;
import app.resources3.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to its position in the binder switch below
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(19);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as "not this module's layout". Each number must equal the case label that checks the
    // same layout's tag and builds its binding. The 19 entries exactly fill the capacity given to
    // the array.
    LAYOUT_IDS.put(LayoutIds.activity_free_style_collage, 1);
    LAYOUT_IDS.put(LayoutIds.activity_set_other_image_back_ground, 2);
    LAYOUT_IDS.put(LayoutIds.background_fragment, 3);
    LAYOUT_IDS.put(LayoutIds.category_fragment, 4);
    LAYOUT_IDS.put(LayoutIds.collout_fragment_view, 5);
    LAYOUT_IDS.put(LayoutIds.font_item_view, 6);
    LAYOUT_IDS.put(LayoutIds.fragment_bottom_sticker_emoji_dialog, 7);
    LAYOUT_IDS.put(LayoutIds.fragment_text_properties, 8);
    LAYOUT_IDS.put(LayoutIds.gallery_bottam_sheet, 9);
    LAYOUT_IDS.put(LayoutIds.horizontal_button_view, 10);
    LAYOUT_IDS.put(LayoutIds.neons_fragment, 11);
    LAYOUT_IDS.put(LayoutIds.neons_items, 12);
    LAYOUT_IDS.put(LayoutIds.neons_pager_item_view, 13);
    LAYOUT_IDS.put(LayoutIds.options_close_collage_activity, 14);
    LAYOUT_IDS.put(LayoutIds.recent_edit_view, 15);
    LAYOUT_IDS.put(LayoutIds.seekbar_layout_adjust_color, 16);
    LAYOUT_IDS.put(LayoutIds.selected_images_item, 17);
    LAYOUT_IDS.put(LayoutIds.text_pp_2, 18);
    LAYOUT_IDS.put(LayoutIds.top_back_ground_item, 19);
  }

  /**
   * Builds a new list on each call, holding one fresh mapper per dependency: the data binding
   * library's base adapters mapper and five module mappers. The capacity of 6 matches the six
   * adds. Layouts and variable ids that this mapper does not know are expected to be resolved
   * through these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<>(6);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.example.backgroundremover.DataBinderMapperImpl());
    list.add(new com.ixrovel.api.DataBinderMapperImpl());
    list.add(new com.ixrovel.shop.DataBinderMapperImpl());
    list.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    list.add(new metrics.burhanrashid52.photoeditor.DataBinderMapperImpl());
    return list;
  }

  /**
   * Returns the name stored for a binding variable id in BrIdLookup, for example 4 gives
   * "viewModel". SparseArray.get returns null for any id outside 0 to 4.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.NAMES.get(id);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of the nineteen
   * layouts in LAYOUT_IDS. A known layout with an untagged view throws RuntimeException. A known
   * layout whose tag does not match its expected string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0 here, so they skip the tag checks and fall through to the null
    // return.
    int index = LAYOUT_IDS.get(layoutId);
    if (index > 0) {
      // Only a layout known to this mapper needs a tag. An untagged view fails here before any
      // string comparison is made.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId LayoutIds.neons_items maps to index 12, so the view's tag must equal
      // "layout/neons_items_0", and a NeonsItemBindingImpl is built from the component and the
      // view.
      switch (index) {
        case 1:
          // Calling equals on the literal keeps the comparison exact. A tag that is not a String,
          // or that has a different suffix such as "_1", is rejected with the value it received.
          if (!"layout/activity_free_style_collage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_free_style_collage is invalid. Received: " + tag);
          }
          return new FreeStyleCollageActivityBindingImpl(component, view);
        case 2:
          if (!"layout/activity_set_other_image_back_ground_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_set_other_image_back_ground is invalid. Received: " + tag);
          }
          return new ActivitySetOtherImageBackgroundBindingImpl(component, view);
        case 3:
          if (!"layout/background_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for background_fragment is invalid. Received: " + tag);
          }
          return new BackgroundFragmentBindingImpl(component, view);
        case 4:
          if (!"layout/category_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
          }
          return new CategoryFragmentBindingImpl(component, view);
        case 5:
          if (!"layout/collout_fragment_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for collout_fragment_view is invalid. Received: " + tag);
          }
          return new ColloutFragmentViewBindingImpl(component, view);
        case 6:
          if (!"layout/font_item_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for font_item_view is invalid. Received: " + tag);
          }
          return new FontItemViewBindingImpl(component, view);
        case 7:
          if (!"layout/fragment_bottom_sticker_emoji_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_bottom_sticker_emoji_dialog is invalid. Received: " + tag);
          }
          return new FragmentBottomStickerEmojiDialogBindingImpl(component, view);
        case 8:
          if (!"layout/fragment_text_properties_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_text_properties is invalid. Received: " + tag);
          }
          return new FragmentTextPropertiesBindingImpl(component, view);
        case 9:
          if (!"layout/gallery_bottam_sheet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for gallery_bottam_sheet is invalid. Received: " + tag);
          }
          return new GalleryBottamSheetBindingImpl(component, view);
        case 10:
          if (!"layout/horizontal_button_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for horizontal_button_view is invalid. Received: " + tag);
          }
          return new HorizontalButtonBindingImpl(component, view);
        case 11:
          if (!"layout/neons_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for neons_fragment is invalid. Received: " + tag);
          }
          return new NeonsFragmentBindingImpl(component, view);
        case 12:
          if (!"layout/neons_items_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for neons_items is invalid. Received: " + tag);
          }
          return new NeonsItemBindingImpl(component, view);
        case 13:
          if (!"layout/neons_pager_item_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for neons_pager_item_view is invalid. Received: " + tag);
          }
          return new NeonsPagerItemViewBindingImpl(component, view);
        case 14:
          if (!"layout/options_close_collage_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for options_close_collage_activity is invalid. Received: " + tag);
          }
          return new OptionsCloseCollageActivityBindingImpl(component, view);
        case 15:
          if (!"layout/recent_edit_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for recent_edit_view is invalid. Received: " + tag);
          }
          return new RecentEditViewBindingImpl(component, view);
        case 16:
          if (!"layout/seekbar_layout_adjust_color_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for seekbar_layout_adjust_color is invalid. Received: " + tag);
          }
          return new SeekbarLayoutAdjustColorBindingImpl(component, view);
        case 17:
          if (!"layout/selected_images_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for selected_images_item is invalid. Received: " + tag);
          }
          return new SelectedImagesItemBindingImpl(component, view);
        case 18:
          if (!"layout/text_pp_2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for text_pp_2 is invalid. Received: " + tag);
          }
          return new TextPp2BindingImpl(component, view);
        case 19:
          if (!"layout/top_back_ground_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for top_back_ground_item is invalid. Received: " + tag);
          }
          return new TopBackGroundItemBindingImpl(component, view);
        // Reached only when LAYOUT_IDS holds an index that has no case here. Such a layout then
        // returns null, the same result as an unknown layout.
        default:
          break;
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Turns a root view tag back into its layout id, returning 0 for a null tag or for any tag not
   * in LayoutIdLookup. For example, "layout/text_pp_2_0" gives LayoutIds.text_pp_2.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.IDS_BY_TAG.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  /**
   * Handles layouts whose root is an array of views. For a known layout with a non-empty array, it
   * only checks that the first view has a tag. It returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run in order and stop at the first false one, so views[0] is read only when the
    // array exists and is not empty.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Tag-to-id table kept in a nested class, so Java fills it the first time getLayoutId reads it,
   * not when the outer class loads.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> IDS_BY_TAG = new HashMap<>(19);

    static {
      // Each key must be the same string that getDataBinder's switch checks for that layout. A
      // mismatch makes getLayoutId return 0 for tags that getDataBinder accepts.
      IDS_BY_TAG.put("layout/activity_free_style_collage_0", LayoutIds.activity_free_style_collage);
      IDS_BY_TAG.put("layout/activity_set_other_image_back_ground_0", LayoutIds.activity_set_other_image_back_ground);
      IDS_BY_TAG.put("layout/background_fragment_0", LayoutIds.background_fragment);
      IDS_BY_TAG.put("layout/category_fragment_0", LayoutIds.category_fragment);
      IDS_BY_TAG.put("layout/collout_fragment_view_0", LayoutIds.collout_fragment_view);
      IDS_BY_TAG.put("layout/font_item_view_0", LayoutIds.font_item_view);
      IDS_BY_TAG.put("layout/fragment_bottom_sticker_emoji_dialog_0", LayoutIds.fragment_bottom_sticker_emoji_dialog);
      IDS_BY_TAG.put("layout/fragment_text_properties_0", LayoutIds.fragment_text_properties);
      IDS_BY_TAG.put("layout/gallery_bottam_sheet_0", LayoutIds.gallery_bottam_sheet);
      IDS_BY_TAG.put("layout/horizontal_button_view_0", LayoutIds.horizontal_button_view);
      IDS_BY_TAG.put("layout/neons_fragment_0", LayoutIds.neons_fragment);
      IDS_BY_TAG.put("layout/neons_items_0", LayoutIds.neons_items);
      IDS_BY_TAG.put("layout/neons_pager_item_view_0", LayoutIds.neons_pager_item_view);
      IDS_BY_TAG.put("layout/options_close_collage_activity_0", LayoutIds.options_close_collage_activity);
      IDS_BY_TAG.put("layout/recent_edit_view_0", LayoutIds.recent_edit_view);
      IDS_BY_TAG.put("layout/seekbar_layout_adjust_color_0", LayoutIds.seekbar_layout_adjust_color);
      IDS_BY_TAG.put("layout/selected_images_item_0", LayoutIds.selected_images_item);
      IDS_BY_TAG.put("layout/text_pp_2_0", LayoutIds.text_pp_2);
      IDS_BY_TAG.put("layout/top_back_ground_item_0", LayoutIds.top_back_ground_item);
    }
  }

  /**
   * Binding variable names by id, filled when convertBrIdToString first reads them. The capacity
   * of 5 matches the five ids from 0 to 4.
   */
  private static class BrIdLookup {
    static final SparseArray<String> NAMES = new SparseArray<>(5);

    static {
      // Id 0 is "_all", the name kept for the catch-all id.
      NAMES.put(0, "_all");
      NAMES.put(1, "checkVisibility");
      NAMES.put(2, "id");
      NAMES.put(3, "viewModal");
      NAMES.put(4, "viewModel");
    }
  }
}
