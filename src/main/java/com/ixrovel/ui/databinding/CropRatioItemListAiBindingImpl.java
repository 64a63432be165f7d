/*
 * Binds a crop ratio item by locating the root and the views under the ratio_root and label ids,
 * and passing the two child views to app.binding.CropRatioItemBaseBinding. It has no variables or
 * observed fields. Its single dirty bit therefore only records that a first or forced rebind is
 * pending, and executing the bindings just clears it.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CropRatioItemListAiBindingImpl extends app.binding.CropRatioItemBaseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, ratio_root goes to slot 1 and label to slot 2, which gives the array
    // size of 3 used below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixrovel.ui.R.id.ratio_root, 1);
    sViewsWithIds.put(com.ixrovel.ui.R.id.label, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CropRatioItemListAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CropRatioItemListAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since nothing observable is tracked. Slot 1 is cast to RatioConstraintLayout
    // and slot 2 to TextView, so the layout must declare those view types under these ids or the
    // cast throws ClassCastException.
    super(bindingComponent, root, 0
      , (com.ixrovel.ui.ratio.ratiolayout.RatioConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // The root is kept in a private field because it is not among the values passed to the
    // superclass constructor.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; hasPendingBindings reports true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
