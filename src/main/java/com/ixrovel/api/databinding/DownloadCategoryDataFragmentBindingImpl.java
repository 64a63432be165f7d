/*
 * Keeps the download fragment's views in step with a DownloadCategoryDataViewModal through a bit
 * set of dirty flags. Setting the view model sets a bit and requests a rebind. So does a change in
 * any of its three observables: progress visibility, progress value and adapter holder.
 * executeBindings then reads only the values whose bits are set, re-registers listeners on the
 * observables it fetched, and pushes the results to the button text, the progress view and the
 * RecyclerView. Observable slots 0 to 2 in onFieldChange and updateRegistration must stay aligned
 * with flag bits 0x1, 0x2 and 0x4.
 */
package com.ixrovel.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.api.BR;
import com.ixrovel.api.R;
import com.ixrovel.api.adatpter.CategoryDataAdapter;
import com.ixrovel.api.viewmodal.DownloadCategoryDataViewModal;
import com.ixrovel.themelibrary.binds.BindAdapterKt;
import com.ixrovel.themelibrary.view.CircularProgressView;

public class DownloadCategoryDataFragmentBindingImpl extends DownloadCategoryDataFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the download layout is found by id, in slot 4. Slots 1 to 3 are the other bound views
    // and slot 0 is the root FrameLayout.
    sViewsWithIds.put(R.id.download, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DownloadCategoryDataFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DownloadCategoryDataFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable slots, one for each case handled in onFieldChange.
    super(bindingComponent, root, 3
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        , (CircularProgressView) bindings[3]
        , (RelativeLayout) bindings[4]
        );
    this.buttonText.setTag(null);
    this.categoryTypePoster.setTag(null);
    this.circularProgressView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the "everything" bit. It is part of every mask tested in executeBindings, so a
        // full pass refreshes every view.
        mDirtyFlags = 0x10L;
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
    // Only BR.viewModal is accepted and any other id returns false. An object of the wrong type
    // fails with ClassCastException in the cast.
    if (BR.viewModal == variableId) {
      setViewModal((DownloadCategoryDataViewModal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModal(@Nullable DownloadCategoryDataViewModal ViewModal) {

    this.mViewModal = ViewModal;
    synchronized(this) {
      // Bit 0x8 is part of all three masks, so a new view model re-reads all three observables and
      // re-registers their listeners.
      mDirtyFlags |= 0x8L;
    }
    // notifyPropertyChanged informs listeners on this binding itself, and requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModal);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModalDownloadProgressVisibility((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModalDownloadProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModalCategoryDataAdapterObserver((ObservableField<CategoryDataAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModalDownloadProgressVisibility(ObservableBoolean ViewModalDownloadProgressVisibility, int fieldId) {
        // Observables such as ObservableBoolean report a changed value with BR._all, so only that
        // id marks the value dirty. Returning true makes the runtime request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalDownloadProgress(ObservableInt ViewModalDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalCategoryDataAdapterObserver(ObservableField<CategoryDataAdapter> ViewModalCategoryDataAdapterObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A change that arrives while this method runs
    // sets a fresh bit and leads to another pass, so it is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Defaults used when viewModal or an observable is null: progress hidden, button text
        // shown, progress 0 and no adapter.
        boolean viewModalDownloadProgressVisibilityGetNot = false;
        ObservableBoolean viewModalDownloadProgressVisibility = null;
        int viewModalDownloadProgressGet = 0;
        DownloadCategoryDataViewModal viewModal = mViewModal;
        boolean viewModalDownloadProgressVisibilityGet = false;
        ObservableInt viewModalDownloadProgress = null;
        CategoryDataAdapter viewModalCategoryDataAdapterObserverGet = null;
        ObservableField<CategoryDataAdapter> viewModalCategoryDataAdapterObserver = null;

        // Masks: 0x19 is visibility, viewModal and all; 0x1a is progress, viewModal and all; 0x1c
        // is adapter, viewModal and all; 0x1f is any bit. Example: only the progress value
        // changes, so dirtyFlags is 0x2. Since 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, only the
        // progress branch and progressAnimated run.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModal != null) {
                    // read viewModal.downloadProgressVisibility
                    viewModalDownloadProgressVisibility = viewModal.getDownloadProgressVisibility();
                }
                // Registering null, as happens when viewModal is null, removes the listener left
                // on an earlier observable in slot 0.
                updateRegistration(0, viewModalDownloadProgressVisibility);

                if (viewModalDownloadProgressVisibility != null) {
                    // read viewModal.downloadProgressVisibility.get()
                    viewModalDownloadProgressVisibilityGet = viewModalDownloadProgressVisibility.get();
                }

                // the button text is shown only while the progress view is hidden
                viewModalDownloadProgressVisibilityGetNot = !viewModalDownloadProgressVisibilityGet;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModal != null) {
                    // read viewModal.downloadProgress
                    viewModalDownloadProgress = viewModal.getDownloadProgress();
                }
                updateRegistration(1, viewModalDownloadProgress);

                if (viewModalDownloadProgress != null) {
                    // read viewModal.downloadProgress.get()
                    viewModalDownloadProgressGet = viewModalDownloadProgress.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModal != null) {
                    // read viewModal.categoryDataAdapterObserver
                    viewModalCategoryDataAdapterObserver = viewModal.getCategoryDataAdapterObserver();
                }
                updateRegistration(2, viewModalCategoryDataAdapterObserver);

                if (viewModalCategoryDataAdapterObserver != null) {
                    // read viewModal.categoryDataAdapterObserver.get()
                    viewModalCategoryDataAdapterObserverGet = viewModalCategoryDataAdapterObserver.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapterKt.setVisibility(this.buttonText, viewModalDownloadProgressVisibilityGetNot);
            BindAdapterKt.setVisibility(this.circularProgressView, viewModalDownloadProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null value here removes the RecyclerView's current adapter.
            this.categoryTypePoster.setAdapter(viewModalCategoryDataAdapterObserverGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindAdapterKt.progressAnimated(this.circularProgressView, viewModalDownloadProgressGet);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModal.downloadProgressVisibility
      flag 1 (0x2L): viewModal.downloadProgress
      flag 2 (0x4L): viewModal.categoryDataAdapterObserver
      flag 3 (0x8L): viewModal
      flag 4 (0x10L): null
    flag mapping end*/
}
