/*
 * Finds the thumbnail image inside the output item layout and hands it to the abstract binding,
 * keeping the ConstraintLayout root privately. The id table places the thumbnail in slot 1 of the
 * array from mapBindings, with the root in slot 0. A dirty flag tracks pending rebinds and is
 * reset by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.ResourceIds;

public class OutputItemsBindingImpl extends OutputItemsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The thumbnail lands in slot 1, which the constructor casts to ShapeableImageView.
    sViewsWithIds.put(ResourceIds.thumbnail, 1);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts nonzero, then becomes 1 during construction through invalidateAll.
   */
  private long dirtyFlags = -1;
  public OutputItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 2 covers the root in slot 0 and the thumbnail in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OutputItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag used during lookup before setRootTag records this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write ordered with the flag reads in the other synchronized blocks.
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
    // Returns true for any id, though no variable is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so change notices are always declined.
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
