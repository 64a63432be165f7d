/*
 * Resolves data binding classes for this module's layouts. A layout resource id is first turned
 * into a local index from 1 to 32 through layoutIdMap. getDataBinder then checks that the root
 * view's tag equals "layout/<name>_0" for that layout and constructs the matching binding,
 * throwing when the tag differs. The view-array overload does the same for the three layouts whose
 * bindings take several roots. getLayoutId goes the other way, from a tag string to a resource id,
 * and collectDependencies returns the base adapters mapper and the theme library mapper that this
 * one depends on.
 */
package com.ixrovel.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import app.binding.ActivityCropBindingImpl;
import app.binding.ActivityGenerativeFillBindingImpl;
import app.binding.ActivityHomeBindingImpl;
import app.binding.ActivityImageToImageBindingImpl;
import app.binding.PhotoSelectActivityBindingImpl;
import app.binding.ResultBinding;
import app.binding.BottomSheetModelBinding;
import app.binding.SeekBarGroupBinding;
import app.binding.ChooseSettingBinding;
import app.binding.FolderItemViewBindingImpl;
import app.binding.FolderViewItemBindingImpl;
import app.binding.HistoryAdapBindingImpl;
import app.binding.HistoryFragBindingImpl;
import app.binding.ThumbnailItemBindingImpl;
import app.binding.ImageToImageFragmentBindingImpl;
import app.binding.ImageItemBinding;
import app.binding.RootBinding;
import app.binding.KeywordChipBinding;
import app.binding.ModelListItemBindingImpl;
import app.binding.ModelTopHeaderItemBindingImpl;
import app.binding.NoEffectItemBindingImpl;
import app.binding.OutputItemsBindingImpl;
import app.binding.SeedItemBindingImpl;
import app.binding.StepsBindingImpl;
import app.binding.TextToImageFragmentBindingImpl;
import app.binding.ModelItemBindingImpl;
import com.ixrovel.ui.databinding.CropRatioItemListAiBindingImpl;
import com.ixrovel.ui.databinding.DiscoverMoreItemBindingImpl;
import com.ixrovel.ui.databinding.EditInBtmsheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables that are filled once per class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local case indices 1 to 32; a capacity of 32
   * fits every entry. SparseIntArray.get returns 0 for an absent key, so no index is ever 0.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(32);

  static {
    // Indices follow the alphabetical order of the layout names, and each must equal the case
    // number for that layout in both getDataBinder overloads. Renumbering only one side would send
    // a correctly tagged view into the wrong case, where the tag check throws.
    layoutIdMap.put(LayoutRes.activity_crop, 1);
    layoutIdMap.put(LayoutRes.activity_generative_fill, 2);
    layoutIdMap.put(LayoutRes.activity_home, 3);
    layoutIdMap.put(LayoutRes.activity_image_to_image, 4);
    layoutIdMap.put(LayoutRes.activity_photo_select, 5);
    layoutIdMap.put(LayoutRes.activity_result_ai, 6);
    layoutIdMap.put(LayoutRes.btm_sheet_selectmodel, 7);
    layoutIdMap.put(LayoutRes.cgf_scale_seekbar, 8);
    layoutIdMap.put(LayoutRes.choose_setting_btmsheet, 9);
    layoutIdMap.put(LayoutRes.crop_ratio_item_list_ai, 10);
    layoutIdMap.put(LayoutRes.discover_more_item, 11);
    layoutIdMap.put(LayoutRes.edit_in_btmsheet, 12);
    layoutIdMap.put(LayoutRes.folder_item_view, 13);
    layoutIdMap.put(LayoutRes.folder_view_item, 14);
    layoutIdMap.put(LayoutRes.fragment_category, 15);
    layoutIdMap.put(LayoutRes.history_adap, 16);
    layoutIdMap.put(LayoutRes.history_frag, 17);
    layoutIdMap.put(LayoutRes.image_item_view, 18);
    layoutIdMap.put(LayoutRes.image_to_image_fragment, 19);
    layoutIdMap.put(LayoutRes.inspiration_item, 20);
    layoutIdMap.put(LayoutRes.keyword_fragment, 21);
    layoutIdMap.put(LayoutRes.keywordchip, 22);
    layoutIdMap.put(LayoutRes.loader_view, 23);
    layoutIdMap.put(LayoutRes.model_list_item, 24);
    layoutIdMap.put(LayoutRes.model_top_header_item, 25);
    layoutIdMap.put(LayoutRes.more_variate_bottom_sheet, 26);
    layoutIdMap.put(LayoutRes.no_effect_item, 27);
    layoutIdMap.put(LayoutRes.output_items, 28);
    layoutIdMap.put(LayoutRes.seed_seekbar, 29);
    layoutIdMap.put(LayoutRes.steps_seekbar, 30);
    layoutIdMap.put(LayoutRes.text_to_image_fragment, 31);
    layoutIdMap.put(LayoutRes.try_inspiration, 32);
  }

  /**
   * A new instance of each dependency mapper is created on every call, and the initial capacity of
   * 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The theme library's mapper shares this class's simple name, so it is written fully
    // qualified.
    result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unknown ids return null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  /**
   * Example: for LayoutRes.history_adap the lookup gives 16, and a root view tagged
   * "layout/history_adap_0" yields a HistoryAdapBindingImpl, while a tag such as
   * "layout/history_frag_0" throws IllegalArgumentException. An id missing from layoutIdMap
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Zero means the id is not one of this module's layouts, so control goes straight to the final
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null-tag check comes before the switch, so a layout that has an index but no case,
      // such as fragment_category at 15, still throws here when its tag is missing instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string. Because equals is called on the literal, a tag
        // that is not a String simply fails the match and reaches the throw.
        case  1: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          // A view carrying another layout's tag ends here; the message includes the received tag
          // so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_generative_fill_0".equals(tag)) {
            return new ActivityGenerativeFillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generative_fill is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_image_to_image_0".equals(tag)) {
            return new ActivityImageToImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_to_image is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_photo_select_0".equals(tag)) {
            return new PhotoSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_select is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_result_ai_0".equals(tag)) {
            return new ResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_ai is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/btm_sheet_selectmodel_0".equals(tag)) {
            return new BottomSheetModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_sheet_selectmodel is invalid. Received: " + tag);
        }
        // This binding, and those for indices 29 and 30, is built from a view array. Here the
        // single view is wrapped in a one-element array. These three layouts are the only ones the
        // array overload also handles; fragment_category, loader_view and more_variate_bottom_sheet
        // have no binding class and give null.
        case  8: {
          if ("layout/cgf_scale_seekbar_0".equals(tag)) {
            return new SeekBarGroupBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cgf_scale_seekbar is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/choose_setting_btmsheet_0".equals(tag)) {
            return new ChooseSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_setting_btmsheet is invalid. Received: " + tag);
        }
        // Cases 10 to 12 build classes from the module's own databinding package, while the other
        // cases use app.binding.
        case  10: {
          if ("layout/crop_ratio_item_list_ai_0".equals(tag)) {
            return new CropRatioItemListAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_ratio_item_list_ai is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/discover_more_item_0".equals(tag)) {
            return new DiscoverMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_more_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/edit_in_btmsheet_0".equals(tag)) {
            return new EditInBtmsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_in_btmsheet is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/folder_item_view_0".equals(tag)) {
            return new FolderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_item_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/folder_view_item_0".equals(tag)) {
            return new FolderViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_view_item is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout name. For example, image_item_view
        // builds ThumbnailItemBindingImpl and try_inspiration builds ModelItemBindingImpl. Pair each case
        // with its layout by index and tag, not by class name.
        case  16: {
          if ("layout/history_adap_0".equals(tag)) {
            return new HistoryAdapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_adap is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/history_frag_0".equals(tag)) {
            return new HistoryFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_frag is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/image_item_view_0".equals(tag)) {
            return new ThumbnailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item_view is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/image_to_image_fragment_0".equals(tag)) {
            return new ImageToImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_to_image_fragment is invalid. Received: " + tag);
        }
        // inspiration_item builds ImageItemBinding, whose name resembles image_item_view at index
        // 18, so keep the two apart by tag.
        case  20: {
          if ("layout/inspiration_item_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inspiration_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/keyword_fragment_0".equals(tag)) {
            return new RootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for keyword_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/keywordchip_0".equals(tag)) {
            return new KeywordChipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for keywordchip is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/model_list_item_0".equals(tag)) {
            return new ModelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_list_item is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/model_top_header_item_0".equals(tag)) {
            return new ModelTopHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_top_header_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/no_effect_item_0".equals(tag)) {
            return new NoEffectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_effect_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/output_items_0".equals(tag)) {
            return new OutputItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for output_items is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/seed_seekbar_0".equals(tag)) {
            return new SeedItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for seed_seekbar is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/steps_seekbar_0".equals(tag)) {
            return new StepsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for steps_seekbar is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/text_to_image_fragment_0".equals(tag)) {
            return new TextToImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_to_image_fragment is invalid. Received: " + tag);
        }
        // try_inspiration is the last index, matching the 32 entries put into layoutIdMap.
        case  32: {
          if ("layout/try_inspiration_0".equals(tag)) {
            return new ModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for try_inspiration is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in layoutIdMap and for indices 15, 23 and 26, which have no case, so the
    // result of this method can be null.
    return null;
  }

  /**
   * Returns the resource id for a tag string, or 0 for a null or unknown tag. The lookup covers
   * all 32 layouts, including the three with no binding case, so a nonzero result does not mean
   * getDataBinder will build anything.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is filled the first time this line
    // runs rather than when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose binding takes several root views. A null or empty array returns null
   * before views[0] is read, and only the first view's tag is checked; the other views are passed
   * to the binding as they are.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index lookup as the single-view overload, so both must agree on the numbers 8,
    // 29 and 30.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the three array-based layouts are handled here. Any other layout of this module falls
      // out of the switch and returns null.
      switch(localizedLayoutId) {
        // Unlike the single-view overload, the whole views array is passed on instead of a
        // one-element wrapper.
        case  8: {
          if ("layout/cgf_scale_seekbar_0".equals(tag)) {
            return new SeekBarGroupBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for cgf_scale_seekbar is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/seed_seekbar_0".equals(tag)) {
            return new SeedItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for seed_seekbar is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/steps_seekbar_0".equals(tag)) {
            return new StepsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for steps_seekbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps data binding variable ids to names; its one entry fits the capacity of 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of layoutIdMap's keys, mapping each tag string to its layout resource id. Entries must
   * stay in step with the tag literals in getDataBinder, because a tag missing here gives 0 from
   * getLayoutId even though getDataBinder would accept it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each tag has the form "layout/" plus the layout name plus "_0", the same strings the
      // switch cases compare against.
      sKeys.put("layout/activity_crop_0", LayoutRes.activity_crop);
      sKeys.put("layout/activity_generative_fill_0", LayoutRes.activity_generative_fill);
      sKeys.put("layout/activity_home_0", LayoutRes.activity_home);
      sKeys.put("layout/activity_image_to_image_0", LayoutRes.activity_image_to_image);
      sKeys.put("layout/activity_photo_select_0", LayoutRes.activity_photo_select);
      sKeys.put("layout/activity_result_ai_0", LayoutRes.activity_result_ai);
      sKeys.put("layout/btm_sheet_selectmodel_0", LayoutRes.btm_sheet_selectmodel);
      sKeys.put("layout/cgf_scale_seekbar_0", LayoutRes.cgf_scale_seekbar);
      sKeys.put("layout/choose_setting_btmsheet_0", LayoutRes.choose_setting_btmsheet);
      sKeys.put("layout/crop_ratio_item_list_ai_0", LayoutRes.crop_ratio_item_list_ai);
      sKeys.put("layout/discover_more_item_0", LayoutRes.discover_more_item);
      sKeys.put("layout/edit_in_btmsheet_0", LayoutRes.edit_in_btmsheet);
      sKeys.put("layout/folder_item_view_0", LayoutRes.folder_item_view);
      sKeys.put("layout/folder_view_item_0", LayoutRes.folder_view_item);
      sKeys.put("layout/fragment_category_0", LayoutRes.fragment_category);
      sKeys.put("layout/history_adap_0", LayoutRes.history_adap);
      sKeys.put("layout/history_frag_0", LayoutRes.history_frag);
      sKeys.put("layout/image_item_view_0", LayoutRes.image_item_view);
      sKeys.put("layout/image_to_image_fragment_0", LayoutRes.image_to_image_fragment);
      sKeys.put("layout/inspiration_item_0", LayoutRes.inspiration_item);
      sKeys.put("layout/keyword_fragment_0", LayoutRes.keyword_fragment);
      sKeys.put("layout/keywordchip_0", LayoutRes.keywordchip);
      sKeys.put("layout/loader_view_0", LayoutRes.loader_view);
      sKeys.put("layout/model_list_item_0", LayoutRes.model_list_item);
      sKeys.put("layout/model_top_header_item_0", LayoutRes.model_top_header_item);
      sKeys.put("layout/more_variate_bottom_sheet_0", LayoutRes.more_variate_bottom_sheet);
      sKeys.put("layout/no_effect_item_0", LayoutRes.no_effect_item);
      sKeys.put("layout/output_items_0", LayoutRes.output_items);
      sKeys.put("layout/seed_seekbar_0", LayoutRes.seed_seekbar);
      sKeys.put("layout/steps_seekbar_0", LayoutRes.steps_seekbar);
      sKeys.put("layout/text_to_image_fragment_0", LayoutRes.text_to_image_fragment);
      sKeys.put("layout/try_inspiration_0", LayoutRes.try_inspiration);
    }
  }
}
