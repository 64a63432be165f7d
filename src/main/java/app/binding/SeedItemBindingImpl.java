/*
 * Concrete SeedItemBinding built from an array of root views instead of a single root. mapBindings
 * searches all the roots for the two ids and fills a three-slot array, and the private constructor
 * casts the slots into the superclass fields. A lock-guarded dirty flag records pending rebinds
 * between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class SeedItemBindingImpl extends SeedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.seed_text, 1);
    sViewsWithIds.put(ResourceIds.checkBox, 2);
  }

  private long dirtyFlags = -1;

  public SeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots: slot 0 holds the root layout, and slots 1 and 2 hold the two mapped ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private SeedItemBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the binding's root, while rootLayout comes from slot 0 of the mapped array;
    // the check box is slot 2 and the text is slot 1, the reverse of their parameter order.
    super(bindingComponent, roots[0], 0, (android.widget.CheckBox) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1]);

    this.rootLayout.setTag(null);
    // Tags every root in the array with this binding, where the single-root classes tag only one
    // view.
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
