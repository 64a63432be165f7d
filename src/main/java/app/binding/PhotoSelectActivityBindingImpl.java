/*
 * Concrete binding for the photo picker layout that locates four views by id and tracks a single
 * dirty flag. mapBindings fills a five-slot array, with the ConstraintLayout root at 0 and
 * back_btn, selected_buket_name, title and m_rv_photos at 1 to 4. The private constructor passes
 * these slots to the parent in its parameter order. No variables exist, so the binding's only
 * state is whether a rebind is pending.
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

public class PhotoSelectActivityBindingImpl extends PhotoSelectActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.back_btn, 1);
    sViewsWithIds.put(ResourceIds.selected_buket_name, 2);
    sViewsWithIds.put(ResourceIds.title, 3);
    sViewsWithIds.put(ResourceIds.m_rv_photos, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starting at -1 keeps hasPendingBindings true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public PhotoSelectActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 is the root slot plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PhotoSelectActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is passed second because photosRecycler is the second superclass parameter. Changing
    // a slot or a cast here without changing sViewsWithIds would hand a field the wrong view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then attaches this binding to the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the dirty flag under lock, then asks the library to schedule a rebind.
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
      // No view is updated from data, so a rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
