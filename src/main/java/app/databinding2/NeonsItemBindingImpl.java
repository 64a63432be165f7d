/*
 * Wraps an inflated neon item layout. mapBindings fills four slots, slot 0 the root and slots 1 to
 * 3 found by id, the base constructor receives them, and invalidateAll schedules a first pass. No
 * observables are registered (local field count 0), so onFieldChange never reports a change.
 * Setting neonItem only stores the value, and executeBindings only clears the dirty bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.BR2;
import app.resources3.ViewIds;
import neons.NeonItemViewModel;

public class NeonsItemBindingImpl extends NeonsItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.m_bg_image, 1);
    sViewsWithIds.put(ViewIds.m_bg_download, 2);
    sViewsWithIds.put(ViewIds.progress, 3);
  }

  /**
   * Starts with every bit set, so the binding reads as pending before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NeonsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NeonsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[3]
        );
    // Clears the marker tag that let mapBindings place the root in slot 0.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Any other id returns false, so callers can tell the variable was not applied.
    if (BR2.neonItem == variableId) {
      setNeonItem((NeonItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNeonItem(@Nullable NeonItemViewModel NeonItem) {
    this.neonItem = NeonItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Once the bits are cleared, hasPendingBindings reports false until invalidateAll sets them
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
