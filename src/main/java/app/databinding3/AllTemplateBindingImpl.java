/*
 * Maps the inflated activity_all_template hierarchy into 27 slots and hands them to
 * AllTemplateBinding. Slot 0 is the root, slot 1 hosts the zero_page include whose binding fills
 * slot 2, and slots 3 to 26 come from view ids. A dirty-flag word tracks pending work.
 * invalidateAll and changes reported by the child binding set bits in it, and executeBindings
 * clears them and runs only the child, since this binding stores no variables.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.binding2.ZeroPageBinding;
import app.drawable.AttrIds;
import app.drawable.ResourceIds;
import app.resources2.Layouts;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.ixrovel.story.ui.CustomFrameLayout;
import com.ixrovel.story.ui.TemplateCategoryView;
import com.ixrovel.themelibrary.blurview.BlurView;

public class AllTemplateBindingImpl extends AllTemplateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // 27 matches the slot count passed to mapBindings. setIncludes records that the view in slot 1
    // contains one include, tagged zero_page, whose binding goes to slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(27);
    includedLayouts.setIncludes(1, 
        new String[] {"zero_page"},
        new int[] {2},
        new int[] {Layouts.zero_page});
    // Slots 0 to 2 are absent from this map: 0 and 1 are resolved through tags, which the
    // constructor clears, and 2 through the include.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds.icon, 3);
    viewsWithIds.put(ResourceIds.m_toolbar_text, 4);
    viewsWithIds.put(ResourceIds.m_unlock_view, 5);
    viewsWithIds.put(ResourceIds.ratio_change, 6);
    viewsWithIds.put(ResourceIds.ratio_text, 7);
    viewsWithIds.put(ResourceIds.custom_ratio_1_1, 8);
    viewsWithIds.put(ResourceIds.custom_ratio_2_3, 9);
    viewsWithIds.put(ResourceIds.m_view_pager, 10);
    viewsWithIds.put(ResourceIds.m_bottom_sheet_corner, 11);
    viewsWithIds.put(ResourceIds.m_bottom_sheet, 12);
    viewsWithIds.put(ResourceIds.all_template_ll, 13);
    viewsWithIds.put(ResourceIds.all_template, 14);
    viewsWithIds.put(ResourceIds.m_name, 15);
    viewsWithIds.put(ResourceIds.m_cat_list_rv, 16);
    viewsWithIds.put(ResourceIds.ratioDialog, 17);
    viewsWithIds.put(ResourceIds.parent, 18);
    viewsWithIds.put(ResourceIds.dl_text, 19);
    viewsWithIds.put(ResourceIds.portrait_view, 20);
    viewsWithIds.put(ResourceIds.internal_pt_view, 21);
    viewsWithIds.put(ResourceIds.pt_text, 22);
    viewsWithIds.put(ResourceIds.divder_view, 23);
    viewsWithIds.put(ResourceIds.view_sq, 24);
    viewsWithIds.put(ResourceIds.internal_sq_view, 25);
    viewsWithIds.put(ResourceIds.close, 26);
  }

  /**
   * Bit 0x1 marks a change reported by zeroPage and bit 0x2 a full invalidation. Starting at -1
   * sets every bit, so a new binding counts as pending.
   */
  private long mDirtyFlags = -1L;

  public AllTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewsWithIds));
  }
  private AllTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The binding has one observed local field, id 0, which onFieldChange treats as zeroPage.
    // Casts follow the base constructor's parameter order, and a different view type in a slot
    // throws ClassCastException.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[14]
        , (LinearLayout) bindings[13]
        , (AppCompatImageView) bindings[26]
        , (CustomFrameLayout) bindings[8]
        , (CustomFrameLayout) bindings[9]
        , (View) bindings[23]
        , (TextView) bindings[19]
        , (AppCompatImageView) bindings[3]
        , (View) bindings[21]
        , (View) bindings[25]
        , (BlurView) bindings[12]
        , (RoundKornerFrameLayout) bindings[11]
        , (TemplateCategoryView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (ViewPager) bindings[10]
        , (LinearLayout) bindings[1]
        , (ZeroPageBinding) bindings[2]
        , (View) bindings[18]
        , (View) bindings[20]
        , (TextView) bindings[22]
        , (LinearLayout) bindings[6]
        , (ConstraintLayout) bindings[17]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[0]
        , (View) bindings[24]
        );
    this.contentLayout.setTag(null);
    setContainedBinding(this.zeroPage);
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here. The child is invalidated separately, and requestRebind comes
        // last so the scheduled pass sees both.
        mDirtyFlags = 0x2L;
    }
    zeroPage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (zeroPage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // This binding holds no variables, so nothing is stored and true is returned for any id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    zeroPage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, zeroPage, is routed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeZeroPage((app.binding2.ZeroPageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeZeroPage(app.binding2.ZeroPageBinding ZeroPage, int fieldId) {
    // Only AttrIds._all marks this binding dirty. Notifications for any other field id return
    // false and leave the flags untouched.
    if (fieldId == AttrIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs. A change arriving during the
      // child's bind then sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(zeroPage);
  }
}
