/*
 * Concrete binding for the history_adap layout. It resolves the fifteen id'd views into a
 * sixteen-slot array and hands them to HistoryAdapBinding in parameter order. It keeps a
 * lock-guarded dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears. Because setVariable stores nothing and onFieldChange always returns false, a rebind
 * changes no view content, and callers fill the views through the public fields.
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

public class HistoryAdapBindingImpl extends HistoryAdapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 follow the layout ids; slot 0 is left for the root view, which mapBindings
    // places there.
    sViewsWithIds.put(ResourceIds.thumbnail, 1);
    sViewsWithIds.put(ResourceIds.thumbnailimg, 2);
    sViewsWithIds.put(ResourceIds.time, 3);
    sViewsWithIds.put(ResourceIds.date, 4);
    sViewsWithIds.put(ResourceIds.prompt, 5);
    sViewsWithIds.put(ResourceIds.promptText, 6);
    sViewsWithIds.put(ResourceIds.effectstyle, 7);
    sViewsWithIds.put(ResourceIds.effect, 8);
    sViewsWithIds.put(ResourceIds.style, 9);
    sViewsWithIds.put(ResourceIds.effectText, 10);
    sViewsWithIds.put(ResourceIds.styleText, 11);
    sViewsWithIds.put(ResourceIds.dottedLineView, 12);
    sViewsWithIds.put(ResourceIds.regerentelayout, 13);
    sViewsWithIds.put(ResourceIds.regenerate, 14);
    sViewsWithIds.put(ResourceIds.edit, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public HistoryAdapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 16 covers the root slot plus fifteen ids, matching slot 15, the highest
    // used, which holds edit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private HistoryAdapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder the slots: date, the first view argument, comes from slot 4, dottedLine
    // from slot 12, and time, the last, from slot 3.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.view.View) bindings[12], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[14], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11], (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind only after every field is set, so
    // hasPendingBindings stays true until that rebind runs.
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
