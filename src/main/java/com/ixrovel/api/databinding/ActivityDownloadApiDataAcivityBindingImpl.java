/*
 * Concrete binding for the same activity layout; it only collects views and has no expressions to
 * evaluate. The constructor maps the view tree into four slots, clears the views' tags and marks
 * the binding dirty. executeBindings then only clears that flag.
 */
package com.ixrovel.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrovel.api.R;

public class ActivityDownloadApiDataAcivityBindingImpl extends ActivityDownloadApiDataAcivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id and the slot each one fills: app_bar fills 2 and fragment_container fills
    // 3. Slot 0 is the root and slot 1 is the toolbar, which is not listed by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.fragment_container, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDownloadApiDataAcivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDownloadApiDataAcivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable fields, so onFieldChange never has anything to react to.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags are cleared after mapping, and setRootTag then stores this binding on the root so a
    // later lookup can find it.
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer with the single "invalidate all" flag 0x1 and
    // schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
