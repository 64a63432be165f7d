/*
 * Maps a toolbar layout into seven binding slots. Slot 0 is the HorizontalScrollView root, kept
 * privately here, and slots 1 to 6 are the six LinearLayouts passed to LinearToolbarBinding. With
 * no includes, variables or observed fields, the dirty flag only records that a bind pass is owed,
 * and executeBindings just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ResourceIds;

public class ToolbarBindingImpl extends LinearToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // null because the layout has no includes.
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds.mSwap, 1);
    viewsWithIds.put(ResourceIds.mFlip, 2);
    viewsWithIds.put(ResourceIds.mRotate, 3);
    viewsWithIds.put(ResourceIds.mCrop, 4);
    viewsWithIds.put(ResourceIds.mReplace, 5);
    viewsWithIds.put(ResourceIds.mDelete, 6);
  }

  /**
   * -1 sets every bit, so a fresh binding reports pending work; invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final HorizontalScrollView scrollView;

  public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange always returns false. Casts follow
    // LinearToolbarBinding's parameter order (crop, delete, flip, replace, rotate, swap), not slot
    // order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    // The root is not in viewsWithIds; it is taken from slot 0, and its tag is cleared once
    // mapped.
    this.scrollView = (android.widget.HorizontalScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
}
