/*
 * Holds the history page's views, found by id once at construction, and one view-modal variable.
 * Setting the view-modal wires the list's layout manager and adapter at once. It also registers
 * the view-modal's zero-page flag in observed slot 0, so a later change to the flag marks the
 * binding dirty and the next rebind shows or hides the empty view. A single dirty flag tracks
 * pending work: setting the view-modal, any field change or invalidateAll raises it, and
 * executeBindings clears it.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.videodownloader.BR;
import com.ixrovel.videodownloader.R;
import com.ixrovel.videodownloader.privatetab.HistoryUiViewModal;

/**
 * The private browser's history page: the list takes the view-modal's adapter and layout manager,
 * and the empty-state view shows while zeroPageVisibility is set.
 */
public class BrowserFragmentHistoryBinding extends ViewDataBinding {
  @NonNull public final ImageView backPress;
  @NonNull public final ImageView delete;
  @NonNull public final RecyclerView historyList;
  @NonNull public final View zeroPage;
  private boolean dirty;
  @Nullable protected HistoryUiViewModal mViewModal;

  protected BrowserFragmentHistoryBinding(@NonNull View root) {
    // One observed-field slot is reserved, for the zero-page flag.
    super(null, root, 1);
    backPress = root.findViewById(R.id.back_press);
    delete = root.findViewById(R.id.delete);
    historyList = root.findViewById(R.id.history_list);
    zeroPage = root.findViewById(R.id.zero_page);
    setRootTag(root);
  }

  @NonNull
  public static BrowserFragmentHistoryBinding bind(@NonNull View view) {
    return new BrowserFragmentHistoryBinding(view);
  }

  @Nullable
  public HistoryUiViewModal getViewModal() {
    return mViewModal;
  }

  public void setViewModal(@Nullable HistoryUiViewModal viewModal) {
    mViewModal = viewModal;
    if (viewModal != null) {
      // The layout manager and adapter are read once from their observables here and are not
      // re-read when those observables change.
      historyList.setLayoutManager(viewModal.getLayoutMangerObservable().get());
      historyList.setAdapter(viewModal.getHistoryAdapterObservable().get());
    }
    // Registering null drops the previous view-modal's flag, so its changes no longer mark this
    // binding dirty.
    updateRegistration(0, viewModal == null ? null : viewModal.getZeroPageVisibility());
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.viewModal) return false;
    setViewModal((HistoryUiViewModal) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    dirty = true;
    // Every field change counts, whatever the slot or field id.
    return true;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    if (mViewModal == null) return;
    // false gives GONE, not INVISIBLE, so the empty view takes no space while the list is shown.
    zeroPage.setVisibility(mViewModal.getZeroPageVisibility().get() ? View.VISIBLE : View.GONE);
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
