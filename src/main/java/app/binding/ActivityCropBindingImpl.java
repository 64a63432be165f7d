/*
 * Finds the crop screen's views in an inflated tree and hands them to the abstract binding,
 * keeping a dirty flag that tracks whether a rebind is pending. The static table gives each view
 * resource id a slot in the array that mapBindings fills, and the constructor casts those slots
 * into the base fields. No variables or observed fields are bound, so executeBindings only clears
 * the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixrovel.ui.ratio.CropRatioRecyclerView;
import com.ixrovel.ui.simplecropview.CropImageView;

import app.res.ResourceIds;

public class ActivityCropBindingImpl extends ActivityCropBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the array returned by mapBindings; slot 0 holds the root, so these ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.back_btn, 1);
    sViewsWithIds.put(ResourceIds.title, 2);
    sViewsWithIds.put(ResourceIds.cropImageView, 3);
    sViewsWithIds.put(ResourceIds.cropRatioRecyclerView, 4);
    sViewsWithIds.put(ResourceIds.next, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts nonzero; the constructor's invalidateAll then sets it to 1 before any bind pass runs.
   */
  private long dirtyFlags = -1;
  public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 6 covers the root in slot 0 plus the five listed ids in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's field order, not slot order; for example, the title
    // comes from slot 2 but is passed last.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (CropImageView) bindings[3]
        , (CropRatioRecyclerView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass calls executeBindings, which resets the
    // flag to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps the flag write visible to hasPendingBindings and executeBindings when
    // they run on another thread.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
