/*
 * Concrete binding for the home layout that finds its views by id, passes them to
 * ActivityHomeBinding and tracks whether a rebind is pending. The public constructor fills a slot
 * array through mapBindings using the static id table, and the private constructor unpacks that
 * array. A dirty flag guarded by the instance lock links invalidateAll, which sets it and requests
 * a rebind, with executeBindings, which clears it. Nothing is bound into the views, so a rebind
 * changes none of them.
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

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers start at 1 because mapBindings puts the root view in slot 0; for example, logo
    // takes slot 1 and loader takes slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.logo, 1);
    sViewsWithIds.put(ResourceIds.history, 2);
    sViewsWithIds.put(ResourceIds.fragment_container_view, 3);
    sViewsWithIds.put(ResourceIds.bottom_layout, 4);
    sViewsWithIds.put(ResourceIds.txt_to_txt, 5);
    sViewsWithIds.put(ResourceIds.img_to_img, 6);
    sViewsWithIds.put(ResourceIds.gt_fill, 7);
    sViewsWithIds.put(ResourceIds.adViewContainer, 8);
    sViewsWithIds.put(ResourceIds.loader, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set at first, so hasPendingBindings reports true until executeBindings clears the
   * flag to 0.
   */
  private long dirtyFlags = -1;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 10 covers the root slot plus the nine mapped ids, so 9 is the highest index
    // the private constructor may read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder the slots into field order: adViewContainer, the first view argument,
    // comes from slot 8, and logo comes from slot 1.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[8], (android.widget.LinearLayout) bindings[4], (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (com.airbnb.lottie.LottieAnimationView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
