/*
 * Finds the album RecyclerView inside the folder view layout and hands it to the abstract binding,
 * keeping the ConstraintLayout root privately. The id table puts the list in slot 1 of the array
 * from mapBindings, with the root in slot 0. A dirty flag tracks pending rebinds and is cleared by
 * executeBindings, which has no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;

public class FolderViewItemBindingImpl extends FolderViewItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The rv_album view lands in slot 1, matching the cast to RecyclerView in the constructor.
    sViewsWithIds.put(ResourceIds.rv_album, 1);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Nonzero at creation; invalidateAll in the constructor sets it to 1.
   */
  private long dirtyFlags = -1;
  public FolderViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 2 covers the root in slot 0 and the album list in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FolderViewItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag the lookup relied on, then setRootTag records this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a pending rebind so the first bind pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps the flag consistent with the readers in hasPendingBindings and
    // executeBindings.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, although no field keeps the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every notice falls to the default case because no observable fields are registered.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
