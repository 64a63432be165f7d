/*
 * Lets the data binding runtime turn a layout id and an inflated view into the binding class for
 * that layout, and back again. A static table maps each layout resource id to a local constant
 * from 1 to 24. getDataBinder switches on that constant, checks that the root view's tag is the
 * exact string expected for the layout, and constructs the matching binding. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists seven further mappers the runtime can consult for layouts this one
 * does not know.
 */
package com.ixrovel.story.maker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.drawable.LayoutIds;

import app.databinding3.AlbumGalleryBindingImpl;
import app.databinding3.AllTemplateBindingImpl;
import app.databinding3.BlurPercentageBinding;
import app.databinding3.CategoryCarouselHeaderBindingImpl;
import app.databinding3.CategoryCarouselItemBindingImpl;
import app.databinding3.ColorListBinding;
import app.databinding3.MainBottomSheetBindingImpl;
import app.databinding3.NativeAdBindingImpl;
import app.databinding3.ProjectItemFragmentBinding;
import app.databinding3.ProjectItemViewBinding;
import app.databinding3.SeekbarAdjustColorBinding;
import app.databinding3.SimpleLinearBinding;
import app.databinding3.StoryDoneBindingImpl;
import app.databinding3.StoryMakerActivityBindingImpl;
import app.databinding3.StoryMakerDeleteBindingImpl;
import app.databinding3.StoryMakerFragmentBinding;
import app.databinding3.TempCatItemBindingImpl;
import app.databinding3.TempItemRecyclerBinding;
import app.databinding3.TemplateCategoryFragmentBinding;
import app.databinding3.TemplateCategoryItemBindingImpl;
import app.databinding3.TemplateCategoryViewBindingImpl;
import app.databinding3.ToolbarBindingImpl;
import app.databinding3.TrendingItemFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A lookup result
   * of 0 therefore means the layout is not handled here, so no constant may be 0.
   */
  private static final int LAYOUT_ACTIVITYALLTEMPLATE = 1;

  private static final int LAYOUT_ACTIVITYSTORYHOME = 2;

  private static final int LAYOUT_ACTIVITYSTORYMAKER = 3;

  private static final int LAYOUT_BOTTOMSHEETALBUMORPHOTOS = 4;

  private static final int LAYOUT_CAROUSEHEADERITEM = 5;

  private static final int LAYOUT_CATEGORYCAROUSELITEM = 6;

  private static final int LAYOUT_DOWNLOADASSERTPROGRESS = 7;

  private static final int LAYOUT_FRAGMENTSTORYMAKER = 8;

  private static final int LAYOUT_FRAGMENTTEMPLATECATEGORY = 9;

  private static final int LAYOUT_NEWBGFORSTORY = 10;

  private static final int LAYOUT_PROJECTITEMFRGAMENT = 11;

  private static final int LAYOUT_PROJECTITEMVIEW = 12;

  private static final int LAYOUT_SEEKBARLAYOUTADJUSTCOLORSM = 13;

  private static final int LAYOUT_SINGLEITEMSTORYSCREEN = 14;

  private static final int LAYOUT_STORYDONEACTIVITY = 15;

  private static final int LAYOUT_STORYMAKERDELETE = 16;

  private static final int LAYOUT_STORYNATIVEAD = 17;

  private static final int LAYOUT_TEMPCATITEM = 18;

  private static final int LAYOUT_TEMPLATECATEGORYITEM = 19;

  private static final int LAYOUT_TEMPLATECATEGORYVIEW = 20;

  private static final int LAYOUT_TEMPLATEITEMSFRAGMNETS = 21;

  private static final int LAYOUT_TEMPLATEPLACEHOLDER = 22;

  private static final int LAYOUT_TRENDINGITEMVIEW = 23;

  /**
   * The highest constant, 24, equals the number of entries, so each value from 1 to 24 names
   * exactly one layout.
   */
  private static final int LAYOUT_ZEROPAGE = 24;

  /**
   * One entry per local constant, 24 in all.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each resource id maps to one local constant. Adding a layout needs a constant here, a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_all_template, LAYOUT_ACTIVITYALLTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_story_home, LAYOUT_ACTIVITYSTORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_story_maker, LAYOUT_ACTIVITYSTORYMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_album_or_photos, LAYOUT_BOTTOMSHEETALBUMORPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.carouse_header_item, LAYOUT_CAROUSEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_carousel_item, LAYOUT_CATEGORYCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.download_assert_progress, LAYOUT_DOWNLOADASSERTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_story_maker, LAYOUT_FRAGMENTSTORYMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_template_category, LAYOUT_FRAGMENTTEMPLATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_bg_for_story, LAYOUT_NEWBGFORSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.project_item_frgament, LAYOUT_PROJECTITEMFRGAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.project_item_view, LAYOUT_PROJECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.seekbar_layout_adjust_color_sm, LAYOUT_SEEKBARLAYOUTADJUSTCOLORSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.single_item_story_screen, LAYOUT_SINGLEITEMSTORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.story_done_activity, LAYOUT_STORYDONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.story_maker_delete, LAYOUT_STORYMAKERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.story_native_ad, LAYOUT_STORYNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.temp_cat_item, LAYOUT_TEMPCATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.template_category_item, LAYOUT_TEMPLATECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.template_category_view, LAYOUT_TEMPLATECATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.template_items_fragmnets, LAYOUT_TEMPLATEITEMSFRAGMNETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.template_placeholder, LAYOUT_TEMPLATEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.trending_item_view, LAYOUT_TRENDINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.zero_page, LAYOUT_ZEROPAGE);
  }

  /**
   * Handles layouts inflated with a single root view. It returns null for a layout id that is not
   * in the lookup, and throws when a known layout's view has no tag or a different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.zero_page gives 24 and selects the last case, while an id from
    // another module gives 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for ids this mapper knows, so a view without a tag from another
      // module still just gets null here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<layout name>_0". Any other tag, such as
      // one with a different suffix, throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLTEMPLATE: {
          if ("layout/activity_all_template_0".equals(tag)) {
            return new AllTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYHOME: {
          if ("layout/activity_story_home_0".equals(tag)) {
            // Binding class names here do not follow the layout names (activity_story_home builds
            // MainBottomSheetBindingImpl), so the pairing must be read from this switch, not
            // derived from names.
            return new MainBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYMAKER: {
          if ("layout/activity_story_maker_0".equals(tag)) {
            return new StoryMakerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_maker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETALBUMORPHOTOS: {
          if ("layout/bottom_sheet_album_or_photos_0".equals(tag)) {
            return new AlbumGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_album_or_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSEHEADERITEM: {
          if ("layout/carouse_header_item_0".equals(tag)) {
            return new CategoryCarouselHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carouse_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCAROUSELITEM: {
          if ("layout/category_carousel_item_0".equals(tag)) {
            return new CategoryCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADASSERTPROGRESS: {
          if ("layout/download_assert_progress_0".equals(tag)) {
            // download_assert_progress binds to BlurPercentageBinding. Whatever the name suggests,
            // this is the class the runtime receives for that layout.
            return new BlurPercentageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_assert_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYMAKER: {
          if ("layout/fragment_story_maker_0".equals(tag)) {
            return new StoryMakerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_maker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATECATEGORY: {
          if ("layout/fragment_template_category_0".equals(tag)) {
            return new TemplateCategoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_category is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBGFORSTORY: {
          if ("layout/new_bg_for_story_0".equals(tag)) {
            return new ColorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_bg_for_story is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEMFRGAMENT: {
          if ("layout/project_item_frgament_0".equals(tag)) {
            return new ProjectItemFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item_frgament is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEMVIEW: {
          if ("layout/project_item_view_0".equals(tag)) {
            return new ProjectItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEKBARLAYOUTADJUSTCOLORSM: {
          if ("layout/seekbar_layout_adjust_color_sm_0".equals(tag)) {
            return new SeekbarAdjustColorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for seekbar_layout_adjust_color_sm is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMSTORYSCREEN: {
          if ("layout/single_item_story_screen_0".equals(tag)) {
            // single_item_story_screen is paired with ToolbarBindingImpl.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_story_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYDONEACTIVITY: {
          if ("layout/story_done_activity_0".equals(tag)) {
            return new StoryDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_done_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYMAKERDELETE: {
          if ("layout/story_maker_delete_0".equals(tag)) {
            return new StoryMakerDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_maker_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYNATIVEAD: {
          if ("layout/story_native_ad_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPCATITEM: {
          if ("layout/temp_cat_item_0".equals(tag)) {
            return new TempCatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_cat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATECATEGORYITEM: {
          if ("layout/template_category_item_0".equals(tag)) {
            return new TemplateCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATECATEGORYVIEW: {
          if ("layout/template_category_view_0".equals(tag)) {
            return new TemplateCategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_category_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEITEMSFRAGMNETS: {
          if ("layout/template_items_fragmnets_0".equals(tag)) {
            // template_items_fragmnets binds to TempItemRecyclerBinding. The misspelled layout
            // name must match the tag and the LayoutIds field exactly, or the lookup fails.
            return new TempItemRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_items_fragmnets is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEPLACEHOLDER: {
          if ("layout/template_placeholder_0".equals(tag)) {
            return new SimpleLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDINGITEMVIEW: {
          if ("layout/trending_item_view_0".equals(tag)) {
            return new TrendingItemFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for trending_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ZEROPAGE: {
          if ("layout/zero_page_0".equals(tag)) {
            // Written fully qualified because this binding class lives in a package that is not
            // imported above.
            return new app.binding2.ZeroPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zero_page is invalid. Received: " + tag);
        }
      }
    }
    // Returning null reports that this mapper does not handle the layout, so the caller can fall
    // back to other mappers.
    return null;
  }

  /**
   * The variant for layouts inflated with several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id with a tagged first view still reaches
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/zero_page_0" gives LayoutIds.zero_page. A tag not in the map gives
    // null, which is turned into 0 rather than unboxed and thrown on.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Ids 0 to 4 have names, so 4 gives
    // "viewModel" and 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper comes first, followed by one mapper per library module, each built
    // fresh on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorrelin.imageeditor.DataBinderMapperImpl());
    result.add(new com.example.backgroundremover.DataBinderMapperImpl());
    result.add(new com.ixrovel.api.DataBinderMapperImpl());
    result.add(new com.ixrovel.shop.DataBinderMapperImpl());
    result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    result.add(new metrics.burhanrashid52.photoeditor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is built only when convertBrIdToString first touches it,
   * because Java initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids 3 and 4 are separate names, "viewModal" and "viewModel"; each resolves only to its own
      // string.
      sKeys.put(0, "_all");
      sKeys.put(1, "checkVisibility");
      sKeys.put(2, "id");
      sKeys.put(3, "viewModal");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. It must hold the same 24
   * layouts, or getLayoutId would return an id that getDataBinder cannot bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Built lazily on the first getLayoutId call, like InnerBrLookup. Capacity 24 matches the
     * entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must be the exact string tested in getDataBinder for the same layout.
      sKeys.put("layout/activity_all_template_0", LayoutIds.activity_all_template);
      sKeys.put("layout/activity_story_home_0", LayoutIds.activity_story_home);
      sKeys.put("layout/activity_story_maker_0", LayoutIds.activity_story_maker);
      sKeys.put("layout/bottom_sheet_album_or_photos_0", LayoutIds.bottom_sheet_album_or_photos);
      sKeys.put("layout/carouse_header_item_0", LayoutIds.carouse_header_item);
      sKeys.put("layout/category_carousel_item_0", LayoutIds.category_carousel_item);
      sKeys.put("layout/download_assert_progress_0", LayoutIds.download_assert_progress);
      sKeys.put("layout/fragment_story_maker_0", LayoutIds.fragment_story_maker);
      sKeys.put("layout/fragment_template_category_0", LayoutIds.fragment_template_category);
      sKeys.put("layout/new_bg_for_story_0", LayoutIds.new_bg_for_story);
      sKeys.put("layout/project_item_frgament_0", LayoutIds.project_item_frgament);
      sKeys.put("layout/project_item_view_0", LayoutIds.project_item_view);
      sKeys.put("layout/seekbar_layout_adjust_color_sm_0", LayoutIds.seekbar_layout_adjust_color_sm);
      sKeys.put("layout/single_item_story_screen_0", LayoutIds.single_item_story_screen);
      sKeys.put("layout/story_done_activity_0", LayoutIds.story_done_activity);
      sKeys.put("layout/story_maker_delete_0", LayoutIds.story_maker_delete);
      sKeys.put("layout/story_native_ad_0", LayoutIds.story_native_ad);
      sKeys.put("layout/temp_cat_item_0", LayoutIds.temp_cat_item);
      sKeys.put("layout/template_category_item_0", LayoutIds.template_category_item);
      sKeys.put("layout/template_category_view_0", LayoutIds.template_category_view);
      sKeys.put("layout/template_items_fragmnets_0", LayoutIds.template_items_fragmnets);
      sKeys.put("layout/template_placeholder_0", LayoutIds.template_placeholder);
      sKeys.put("layout/trending_item_view_0", LayoutIds.trending_item_view);
      // With this last put, both directions hold all 24 layouts.
      sKeys.put("layout/zero_page_0", LayoutIds.zero_page);
    }
  }
}
