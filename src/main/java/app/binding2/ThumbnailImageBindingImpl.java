/*
 * Binds the thumbnail layout, which has no variables. mapBindings fills a two-slot array: slot 0
 * is the root ConstraintLayout, and slot 1, found by id, is the thumbnail passed to the parent.
 * One dirty bit is set by invalidateAll and cleared by executeBindings, which writes nothing to
 * the views, so hasPendingBindings is true only between those two calls.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ViewIds;

public class ThumbnailImageBindingImpl extends ThumbnailImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.thumbnail, 1);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public ThumbnailImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length of 2 covers the root at slot 0 plus the single id-mapped slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ThumbnailImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
    );
    // Starts with all bits set. invalidateAll immediately narrows this to 0x1 and schedules the
    // first executeBindings pass, which writes nothing to the views.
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
    // Reports true for any id but stores nothing.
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
      this.dirtyFlags = 0;
    }
  }
}
