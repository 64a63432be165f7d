/*
 * Concrete binding for the model item layout; it resolves the item's views by id and marks itself
 * dirty once on creation. mapBindings fills a six-slot array, with the ConstraintLayout root in
 * slot 0 and the five ids from sViewsWithIds in slots 1 to 5. The private constructor forwards
 * those slots to ModelItemBinding in that class's parameter order. There are no variables, so
 * invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ModelItemBindingImpl extends ModelItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.view, 1);
    sViewsWithIds.put(ResourceIds.model_id, 2);
    sViewsWithIds.put(ResourceIds.model_thumbnail, 3);
    sViewsWithIds.put(ResourceIds.description, 4);
    sViewsWithIds.put(ResourceIds.btn_try, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The value -1 makes hasPendingBindings true from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ModelItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 is the root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ModelItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are ordered to match the superclass parameters, not the slot numbers: btnTry
    // comes from slot 5 first, and selectionView from slot 1 last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the binding dirty under the same lock that executeBindings uses to reset it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting the flag to 0 is the whole rebind, because no view takes a value from data.
      mDirtyFlags = 0;
    }
  }
}
