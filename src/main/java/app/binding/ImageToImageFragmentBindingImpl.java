/*
 * Concrete binding for the image-to-image layout that finds its views by id and tracks only
 * whether a rebind is pending. The public constructor walks the inflated tree with mapBindings
 * into an eight-slot array: slot 0 is the NestedScrollView root, and slots 1 to 7 hold the views
 * listed in sViewsWithIds. The private constructor then hands those slots to the parent. The
 * layout binds no variables or observed fields, so mDirtyFlags only moves between set (after
 * invalidateAll) and cleared (after executeBindings).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ImageToImageFragmentBindingImpl extends ImageToImageFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.gallery_view, 1);
    sViewsWithIds.put(ResourceIds.appCompatImageView, 2);
    sViewsWithIds.put(ResourceIds.top_view_txt, 3);
    sViewsWithIds.put(ResourceIds.dc_text, 4);
    sViewsWithIds.put(ResourceIds.dc_rv, 5);
    sViewsWithIds.put(ResourceIds.btnMoreVariate, 6);
    sViewsWithIds.put(ResourceIds.g_txt, 7);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView rootScroll;

  /**
   * Starts at -1, so hasPendingBindings already reports true before the constructor's
   * invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public ImageToImageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 is the root slot 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ImageToImageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked. The casts must agree with the view types in
    // the layout; for example, slot 1 (gallery_view) is taken as a plain View.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then stores this binding on the root
    // view.
    this.rootScroll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks the binding dirty. The lock keeps this write from interleaving
      // with the reset in executeBindings.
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
    // Nothing is stored. The method returns true for any variable id and value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the only work a rebind does here, since no view is updated from data.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
