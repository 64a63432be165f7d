/*
 * Data-binding implementation for the category item. A CategoryHandler set as viewModal supplies
 * an observable url and an observable placeholder, and executeBindings loads them into the poster
 * image. Setting the handler, or a change in either observable, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears all bits under the lock, re-subscribes to the handler's
 * current observables and reloads the image.
 */
package com.ixrovel.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.load.model.GlideUrl;
import com.ixrovel.api.BR;
import com.ixrovel.api.R;
import com.ixrovel.api.viewmodal.CategoryHandler;
import com.ixrovel.themelibrary.binds.BindAdapterKt;

/**
 * Loads the handler's url into the poster with the handler's placeholder; field 0 observes the
 * placeholder, field 1 the url, and flag 0x4 stands for the handler itself.
 */
public class ItemViewCategoryScreenBindingImpl extends ItemViewCategoryScreenBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.poster, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
   */
  private long mDirtyFlags = -1;

  public ItemViewCategoryScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two binding slots: 0 is the root and 1 is the view with id poster, as sViewsWithIds maps it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemViewCategoryScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModal != variableId) return false;
    setViewModal((CategoryHandler) variable);
    return true;
  }

  @Override
  public void setViewModal(@Nullable CategoryHandler viewModal) {
    this.mViewModal = viewModal;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModal);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes of local fields 0 and 1 count. A field's bit is 1 << id, so a
    // change in the url field sets 0x2.
    if (fieldId != BR._all || localFieldId > 1) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any nonzero flag rebinds everything; which bit was set is not checked.
    if (dirtyFlags == 0) return;
    CategoryHandler handler = mViewModal;
    ObservableInt placeholder = handler == null ? null : handler.getPlaceholderObservable();
    ObservableField<GlideUrl> url = handler == null ? null : handler.getUrlObservable();
    // Registering the current observables replaces the earlier ones, so a new handler's fields are
    // the ones watched. A null handler passes null and drops the watch.
    updateRegistration(0, placeholder);
    updateRegistration(1, url);
    // Glide's RoundedCorners refuses a radius of 0, so the corners get a small one.
    BindAdapterKt.loadWithConner(poster, url == null ? null : url.get(),
        placeholder == null ? 0 : placeholder.get(), 8);
  }
}
