/*
 * Concrete StepsBinding built from several root views. mapBindings searches every root for the
 * seek bar and count ids and fills a three-slot array, and the private constructor casts the slots
 * into the superclass fields. A lock-guarded dirty flag links invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class StepsBindingImpl extends StepsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.steps_seekbar, 1);
    sViewsWithIds.put(ResourceIds.steps_count, 2);
  }

  private long dirtyFlags = -1;

  public StepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private StepsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The count text comes from slot 2 and the seek bar from slot 1, the reverse of their
    // parameter order; the root layout is slot 0.
    super(bindingComponent, roots[0], 0, (android.widget.TextView) bindings[2], (android.widget.SeekBar) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

    this.rootLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag and sets no view values, so hasPendingBindings turns false without any
    // change to a view.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
