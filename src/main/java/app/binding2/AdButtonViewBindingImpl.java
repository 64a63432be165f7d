/*
 * Binds the ad button layout, which declares no variables, so the binding only finds its views and
 * tracks a single invalidation bit. The constructor maps the view tree into an eight-slot array,
 * hands slots 1 to 7 to the parent's fields and keeps slot 0 as the root layout. executeBindings
 * then has nothing to write to the views and only clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class AdButtonViewBindingImpl extends AdButtonViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
    // root, which is why the array length passed below is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.button_progress, 1);
    sViewsWithIds.put(ViewIds.constraintLayout, 2);
    sViewsWithIds.put(ViewIds.download_ic, 3);
    sViewsWithIds.put(ViewIds.m_text, 4);
    sViewsWithIds.put(ViewIds.constraintLayout2, 5);
    sViewsWithIds.put(ViewIds.pm_ic, 6);
    sViewsWithIds.put(ViewIds.go_p_text, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public AdButtonViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdButtonViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order: slot 2 becomes leftContainer, slot 5 rightContainer,
    // slot 4 subText and slot 7 mainText. A change to the id table must be mirrored here.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[6]
    );
    this.dirtyFlags = -1L;
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read, and setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 alone makes hasPendingBindings true until the next executeBindings.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
