/*
 * Binds the Lottie screen layout, which has no variables, so its work is limited to locating views
 * and tracking one dirty bit. mapBindings fills a three-slot array: slot 0 is the root
 * LinearLayoutCompat, and slots 1 and 2 become the frame container and the animation view through
 * the id table. executeBindings only clears the pending flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources2.ViewIds;

public class LottieScreenBindingImpl extends LottieScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id table read by mapBindings. An id absent from it leaves its slot null, and the cast in the
    // constructor would then store null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.AdScreenLottie, 1);
    sViewsWithIds.put(ViewIds.Lottie_screen, 2);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags;

  public LottieScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LottieScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LottieAnimationView) bindings[2]
    );
    // Set to all bits first, then narrowed to 0x1 by invalidateAll, so the first frame after
    // construction runs executeBindings.
    this.dirtyFlags = -1L;
    rootLayout = (LinearLayoutCompat) bindings[0];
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
