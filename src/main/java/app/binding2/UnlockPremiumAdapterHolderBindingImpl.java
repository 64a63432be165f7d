/*
 * Binds the premium holder row, which has no variables, by mapping three slots and passing two of
 * them to the parent. Slot 0 is the root ConstraintLayout, kept privately. Slot 1 is the count
 * text and slot 2 the list, as set by the id table. One dirty bit covers the whole binding:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public class UnlockPremiumAdapterHolderBindingImpl extends UnlockPremiumAdapterHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.sticker_count, 1);
    sViewsWithIds.put(ViewIds.m_adapter_holder, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public UnlockPremiumAdapterHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UnlockPremiumAdapterHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The list comes from slot 2 and the count text from slot 1, the reverse of the parameter
    // order, matching the id table above.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
    );
    this.dirtyFlags = -1L;
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the library that no observed field affected this binding, so no rebind
    // follows a field change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
