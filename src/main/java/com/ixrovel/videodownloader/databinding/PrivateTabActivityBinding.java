/*
 * Binds the private browser's frame to a BrowserActivityViewModal. Setting it adds the
 * view-modal's page-change listener to the pager and registers three observed fields in slots 0 to
 * 2: current position, back-enabled and forward-enabled. Any change to them raises the dirty flag,
 * and the rebind pushes the position into the pager and the enabled states into the two arrows.
 * Position moves both ways: the pager reports through the listener, and executeBindings applies
 * changes of the field.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.videodownloader.BR;
import com.ixrovel.videodownloader.R;
import com.ixrovel.videodownloader.privatetab.BrowserActivityViewModal;
import com.ixrovel.videodownloader.privatetab.BrowserViewPager;

/**
 * The private browser's frame: the pager shows the view-modal's currentPosition and reports page
 * changes to its listener; back and forward are enabled as the view-modal says.
 */
public class PrivateTabActivityBinding extends ViewDataBinding {
  @NonNull public final ImageView backWord;
  @NonNull public final ImageView forWord;
  @NonNull public final ImageView home;
  @NonNull public final ImageView history;
  @NonNull public final BrowserViewPager viewPager;
  @Nullable protected BrowserActivityViewModal mViewModal;
  private boolean dirty;

  /**
   * Public, unlike the other data bindings here, because DataBinderMapperImpl builds it directly
   * from another package.
   */
  public PrivateTabActivityBinding(@NonNull View root) {
    // Three observed-field slots: position, back-enabled and forward-enabled.
    super(null, root, 3);
    backWord = root.findViewById(R.id.back_word);
    forWord = root.findViewById(R.id.for_word);
    home = root.findViewById(R.id.home);
    history = root.findViewById(R.id.history);
    viewPager = root.findViewById(R.id.viewPager);
    setRootTag(root);
  }

  @Nullable
  public BrowserActivityViewModal getViewModal() {
    return mViewModal;
  }

  public void setViewModal(@Nullable BrowserActivityViewModal viewModal) {
    mViewModal = viewModal;
    if (viewModal != null) viewPager.addOnPageChangeListener(viewModal.getOnPageChangeListener());
    // Registering null drops the previous view-modal's fields, so they no longer trigger rebinds.
    updateRegistration(0, viewModal == null ? null : viewModal.getCurrentPosition());
    updateRegistration(1, viewModal == null ? null : viewModal.getBackWordIsEnabled());
    updateRegistration(2, viewModal == null ? null : viewModal.getForWordIsEnabled());
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.viewModal) return false;
    setViewModal((BrowserActivityViewModal) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    dirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    if (mViewModal == null) return;
    // Skipped while the pager has no adapter, and when it already shows that page, so a position
    // the pager itself just reported is not set again.
    if (viewPager.getAdapter() != null && viewPager.getCurrentItem() != mViewModal.getCurrentPosition().get()) {
      viewPager.setCurrentItem(mViewModal.getCurrentPosition().get());
    }
    backWord.setEnabled(mViewModal.getBackWordIsEnabled().get());
    forWord.setEnabled(mViewModal.getForWordIsEnabled().get());
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }
}
