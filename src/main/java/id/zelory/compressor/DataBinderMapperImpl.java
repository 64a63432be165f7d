/*
 * Maps layout ids and root view tags to the binding classes of six resize-related layouts and
 * delegates other layouts to three dependency mappers. getDataBinder turns a layout id into a
 * small internal constant through a lookup table, checks that the root view's tag names the
 * matching layout, and only then constructs that layout's binding. getLayoutId performs the
 * reverse lookup from tag string to layout id, and convertBrIdToString turns numeric variable ids
 * into names. Unknown ids and tags yield null or 0 rather than errors.
 */
package id.zelory.compressor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ids.LayoutIds;

import app.databinding.ActivityResizeBinding;
import app.databinding.CustomResolutionDialogBinding;
import app.databinding.KeepSizeDialogBindingImpl;
import app.databinding.PercentageDialogBindingImpl;
import app.databinding.ResizeButtonItemBindingImpl;
import app.databinding.WidthAndHeightBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers returned here cover layouts from the base adapters library and the two
    // listed modules, which this class does not map.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixrovel.api.DataBinderMapperImpl());
    result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * 0 must mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYRESIZE = 1;

  private static final int LAYOUT_CUSTOMRESOLUTIONDIALOG = 2;

  private static final int LAYOUT_FILESIZELAYOUT = 3;

  private static final int LAYOUT_HEIGHTANDWDITHVIEW = 4;

  private static final int LAYOUT_PERCENTAGEDAILOGVIEW = 5;

  private static final int LAYOUT_RESIZEBUTTONITEM = 6;

  /**
   * Sized for the six entries filled below; keys are layout resource ids, and values are the
   * internal constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_resize, LAYOUT_ACTIVITYRESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.custom_resolution_dialog, LAYOUT_CUSTOMRESOLUTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.file_size_layout, LAYOUT_FILESIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.height_and_wdith_view, LAYOUT_HEIGHTANDWDITHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.percentage_dailog_view, LAYOUT_PERCENTAGEDAILOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.resize_button_item, LAYOUT_RESIZEBUTTONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id not in the table gives 0, fails the check below, and falls through to
    // return null so another mapper can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is set on the layout's root when it is inflated and names the layout, which
      // confirms the view really came from it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRESIZE: {
          // Comparing with the literal on the left stays false for a non-string tag instead of
          // throwing.
          if("layout/activity_resize_0".equals(tag)) {
            return new ActivityResizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resize is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRESOLUTIONDIALOG: {
          if("layout/custom_resolution_dialog_0".equals(tag)) {
            return new CustomResolutionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_resolution_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESIZELAYOUT: {
          if("layout/file_size_layout_0".equals(tag)) {
            // The file_size_layout tag yields a KeepSizeDialogBindingImpl, so the binding class
            // name need not match the layout name.
            return new KeepSizeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_size_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEIGHTANDWDITHVIEW: {
          if("layout/height_and_wdith_view_0".equals(tag)) {
            return new WidthAndHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for height_and_wdith_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PERCENTAGEDAILOGVIEW: {
          if("layout/percentage_dailog_view_0".equals(tag)) {
            return new PercentageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for percentage_dailog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESIZEBUTTONITEM: {
          if("layout/resize_button_item_0".equals(tag)) {
            return new ResizeButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resize_button_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a missing or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked, and it must carry a tag when the layout is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layout reaches null here, even a known one whose first root carries a tag, since no
    // case builds a binding from several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Treats a null tag as unknown and returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id, or returns 0 when the tag is absent, so callers cannot tell a null
    // tag from an unknown one.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The nested holder class fills its table only when the class is first used.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 is the catch-all entry; indexes 1 and 2 are named variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "id");
      sKeys.put(2, "viewModal");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so both lookups have to change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_resize_0", LayoutIds.activity_resize);
      sKeys.put("layout/custom_resolution_dialog_0", LayoutIds.custom_resolution_dialog);
      sKeys.put("layout/file_size_layout_0", LayoutIds.file_size_layout);
      sKeys.put("layout/height_and_wdith_view_0", LayoutIds.height_and_wdith_view);
      sKeys.put("layout/percentage_dailog_view_0", LayoutIds.percentage_dailog_view);
      sKeys.put("layout/resize_button_item_0", LayoutIds.resize_button_item);
    }
  }
}
