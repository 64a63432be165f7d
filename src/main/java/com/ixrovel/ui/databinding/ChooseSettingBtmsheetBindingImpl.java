/*
 * Maps the inflated choose_setting_btmsheet tree into an array, hands the slots to the abstract
 * parent, and keeps three included seekbar bindings in step with itself. A long of dirty flags
 * records pending work: bits 0 to 2 mark a change reported by one included binding, and bit 3
 * marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to the three included bindings, so the sheet refreshes as one unit.
 * No variables are bound, so executeBindings only clears the flags and runs the children.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovel.ui.BR;

public class ChooseSettingBtmsheetBindingImpl extends ChooseSettingBtmsheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: index 0 is the root, 1 to 3 are the included layouts, and 4 to 11 are views
    // found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    // The includes live under the view in slot 0, and the three arrays line up by position:
    // cgf_scale_seekbar goes to slot 1, steps_seekbar to 2 and seed_seekbar to 3.
    sIncludes.setIncludes(0, 
        new String[] {"cgf_scale_seekbar", "steps_seekbar", "seed_seekbar"},
        new int[] {1, 2, 3},
        new int[] {com.ixrovel.ui.R.layout.cgf_scale_seekbar, com.ixrovel.ui.R.layout.steps_seekbar, com.ixrovel.ui.R.layout.seed_seekbar});
    // Maps each view id to its slot; for example txt0 lands in slot 4, and the private constructor
    // passes that slot to the parent as txt0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixrovel.ui.R.id.txt0, 4);
    sViewsWithIds.put(com.ixrovel.ui.R.id.txt1, 5);
    sViewsWithIds.put(com.ixrovel.ui.R.id.negative_prompt, 6);
    sViewsWithIds.put(com.ixrovel.ui.R.id.txt2, 7);
    sViewsWithIds.put(com.ixrovel.ui.R.id.aspect_ratio_rv_stng, 8);
    sViewsWithIds.put(com.ixrovel.ui.R.id.txt3, 9);
    sViewsWithIds.put(com.ixrovel.ui.R.id.txt4, 10);
    sViewsWithIds.put(com.ixrovel.ui.R.id.txt5, 11);
  }

  public ChooseSettingBtmsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills a 12-element array, which the private constructor
    // then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ChooseSettingBtmsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable local fields, matching local ids 0 to 2 in onFieldChange. The
    // casts follow the parent constructor's parameter order, not slot order, so slot 8 comes
    // first.
    super(bindingComponent, root, 3
      , (com.ixrovel.ui.ratio.CropRatioRecyclerView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
      , (com.ixrovel.ui.databinding.SeedSeekbarBinding) bindings[3]
      , (com.ixrovel.ui.databinding.CgfScaleSeekbarBinding) bindings[1]
      , (com.ixrovel.ui.databinding.StepsSeekbarBinding) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      );
    this.linearLayout.setTag(null);
    // Marks each included binding as a child of this one.
    setContainedBinding(this.seedsLayout);
    setContainedBinding(this.seek1);
    setContainedBinding(this.seek2);
    // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on that view
    // returns this instance.
    setRootTag(root);
    // The field initializer sets every bit; this call narrows the flags to the full-invalidate bit
    // and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, the full-invalidate bit; the children keep their own flags, so each is
        // invalidated separately below.
        mDirtyFlags = 0x8L;
    }
    seek1.invalidateAll();
    seek2.invalidateAll();
    seedsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked only after the lock on this binding is released.
    if (seek1.hasPendingBindings()) {
      return true;
    }
    if (seek2.hasPendingBindings()) {
      return true;
    }
    if (seedsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    seek1.setLifecycleOwner(lifecycleOwner);
    seek2.setLifecycleOwner(lifecycleOwner);
    seedsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSeek1((com.ixrovel.ui.databinding.CgfScaleSeekbarBinding) object, fieldId);
      case 1 :
        return onChangeSeek2((com.ixrovel.ui.databinding.StepsSeekbarBinding) object, fieldId);
      case 2 :
        return onChangeSeedsLayout((com.ixrovel.ui.databinding.SeedSeekbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSeek1(com.ixrovel.ui.databinding.CgfScaleSeekbarBinding Seek1, int fieldId) {
    // Only the _all field id sets flag 0 and reports a change; any other id returns false and
    // leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeek2(com.ixrovel.ui.databinding.StepsSeekbarBinding Seek2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeedsLayout(com.ixrovel.ui.databinding.SeedSeekbarBinding SeedsLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a change reported while they execute
      // sets a fresh flag and stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(seek1);
    executeBindingsOn(seek2);
    executeBindingsOn(seedsLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): seek1
      flag 1 (0x2L): seek2
      flag 2 (0x4L): seedsLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
