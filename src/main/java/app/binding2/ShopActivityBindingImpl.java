/*
 * Binds the shop screen and styles five text views according to the selected page. Construction
 * maps nine slots, assigns them to the parent's fields and forces an initial rebind. setPageIndex,
 * reached directly or through setVariable, stores the index, raises bit 0x1 and schedules another
 * rebind. executeBindings snapshots the flags, unboxes pageIndex and passes the same number to
 * setSelectedShopBackground for the title, price, description, action and footer views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import app.resources2.ShopViewUtilsKtKt;
import app.resources2.Bindings;
import app.resources2.ViewIds;

public class ShopActivityBindingImpl extends ShopActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three views without a binding expression are listed here. Slots 1 to 5 come from
    // the tags on the bound text views, which is why those five have their tags cleared below.
    sViewsWithIds.put(ViewIds.appBarLayout, 6);
    sViewsWithIds.put(ViewIds.btnGoPremium, 7);
    sViewsWithIds.put(ViewIds.m_data_type_view_pager, 8);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  // bit 0x1: pageIndex changed, bit 0x2: full invalidation
  private long dirtyFlags;

  public ShopActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ShopActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[6]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[1]
        , (ViewPager) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.dirtyFlags = -1L;
    // Clears the tags that mapBindings read to place these views.
    titleView.setTag(null);
    priceText.setTag(null);
    rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    descriptionText.setTag(null);
    actionText.setTag(null);
    footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
    // Any id other than pageIndex is rejected with false, and no state changes.
    if (Bindings.pageIndex == variableId) {
      setPageIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageIndex(@Nullable Integer PageIndex) {
    this.pageIndex = PageIndex;
    synchronized(this) {
      // OR keeps any pending 0x2 bit rather than replacing it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(Bindings.pageIndex);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a setter called during the rest of this
      // method raises fresh bits for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxPageIndex = 0;
    java.lang.Integer pageIndex = this.pageIndex;

    // Mask 0x3 accepts either bit. For example, after setPageIndex(null) the flags are 0x1,
    // safeUnbox turns null into 0, and each of the five text views receives index 0.
    if ((dirtyFlags & 0x3L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxPageIndex = ViewDataBinding.safeUnbox(pageIndex);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ShopViewUtilsKtKt.setSelectedShopBackground(this.titleView, androidxDatabindingViewDataBindingSafeUnboxPageIndex);
      ShopViewUtilsKtKt.setSelectedShopBackground(this.priceText, androidxDatabindingViewDataBindingSafeUnboxPageIndex);
      ShopViewUtilsKtKt.setSelectedShopBackground(this.descriptionText, androidxDatabindingViewDataBindingSafeUnboxPageIndex);
      ShopViewUtilsKtKt.setSelectedShopBackground(this.actionText, androidxDatabindingViewDataBindingSafeUnboxPageIndex);
      ShopViewUtilsKtKt.setSelectedShopBackground(this.footerText, androidxDatabindingViewDataBindingSafeUnboxPageIndex);
    }
  }
}
