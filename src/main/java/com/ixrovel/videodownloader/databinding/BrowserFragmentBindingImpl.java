/*
 * Concrete binding for browser_fragment: it maps the layout's views into slots, keeps a long of
 * dirty bits, and on each rebind copies the view model's two adapter observables into two
 * RecyclerViews. Setting the view model, or a full change to either observable, sets a bit and
 * requests a rebind. executeBindings later snapshots and clears the bits under lock, reads only
 * what the set bits call for, moves listeners to the current observables, and assigns the
 * adapters. A binding for an included layout is invalidated, checked for pending work, given the
 * lifecycle owner and executed alongside this one.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrovel.videodownloader.BR;

public class BrowserFragmentBindingImpl extends BrowserFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots in total, indices 0 to 7, matching the array size passed to
        // mapBindings. The layout included inside the view at index 2 has its binding placed in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"large_native_ad_main_screen"},
            new int[] {4},
            new int[] { com.ixrovel.themelibrary.R.layout.large_native_ad_main_screen});
        // Views with ids but no expressions go to slots 5, 6 and 7, which the constructor passes
        // to the superclass as backPress, toolbarText and webSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixrovel.videodownloader.R.id.back_press, 5);
        sViewsWithIds.put(com.ixrovel.videodownloader.R.id.toolbarText, 6);
        sViewsWithIds.put(com.ixrovel.videodownloader.R.id.web_search, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.ixrovel.themelibrary.databinding.LargeNativeAdMainScreenBinding mboundView21;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public BrowserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 8-slot array by tag and id; the
        // private constructor then takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BrowserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable listener slots, matching ids 0 and 1 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags were needed only to locate these views during mapBindings, so they are cleared
        // once each view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ixrovel.themelibrary.databinding.LargeNativeAdMainScreenBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag attaches this binding to root, so a later binding lookup on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag-3 bit, which has no source of its own. It falls inside both
                // masks 0xd and 0xe, so the next executeBindings re-reads both observables and
                // sets both adapters.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a nonzero dirty value here or unexecuted bindings in the
            // included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModal is the only variable recognised; any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.viewModal == variableId) {
            setViewModal((com.ixrovel.videodownloader.privatetab.BrowserHomeViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModal(@Nullable com.ixrovel.videodownloader.privatetab.BrowserHomeViewModal ViewModal) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value. Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes both
        // adapters.
        this.mViewModal = ViewModal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModal);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the included binding too, so both follow the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the site
        // observable and 1 for the engine observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModalSiteAdapterObservable((androidx.databinding.ObservableField<com.ixrovel.videodownloader.privatetab.SocialMediaAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModalEngineAdapterObservable((androidx.databinding.ObservableField<com.ixrovel.videodownloader.privatetab.SocialMediaAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModalSiteAdapterObservable(androidx.databinding.ObservableField<com.ixrovel.videodownloader.privatetab.SocialMediaAdapter> ViewModalSiteAdapterObservable, int fieldId) {
        // BR._all means the whole value changed, as when ObservableField.set is called. Any other
        // field id is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalEngineAdapterObservable(androidx.databinding.ObservableField<com.ixrovel.videodownloader.privatetab.SocialMediaAdapter> ViewModalEngineAdapterObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrovel.videodownloader.privatetab.BrowserHomeViewModal viewModal = mViewModal;
        com.ixrovel.videodownloader.privatetab.SocialMediaAdapter viewModalSiteAdapterObservableGet = null;
        androidx.databinding.ObservableField<com.ixrovel.videodownloader.privatetab.SocialMediaAdapter> viewModalSiteAdapterObservable = null;
        com.ixrovel.videodownloader.privatetab.SocialMediaAdapter viewModalEngineAdapterObservableGet = null;
        androidx.databinding.ObservableField<com.ixrovel.videodownloader.privatetab.SocialMediaAdapter> viewModalEngineAdapterObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8: the site observable changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModal != null) {
                        // read ViewModal.siteAdapterObservable
                        viewModalSiteAdapterObservable = viewModal.getSiteAdapterObservable();
                    }
                    // Moves listener slot 0 to the current observable and drops the previous one.
                    // When the view model is null, the slot is unregistered and the site adapter
                    // below becomes null.
                    updateRegistration(0, viewModalSiteAdapterObservable);


                    if (viewModalSiteAdapterObservable != null) {
                        // read ViewModal.siteAdapterObservable.get()
                        viewModalSiteAdapterObservableGet = viewModalSiteAdapterObservable.get();
                    }
            }
            // 0xe covers bits 0x2, 0x4 and 0x8: the engine observable changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModal != null) {
                        // read ViewModal.engineAdapterObservable
                        viewModalEngineAdapterObservable = viewModal.getEngineAdapterObservable();
                    }
                    updateRegistration(1, viewModalEngineAdapterObservable);


                    if (viewModalEngineAdapterObservable != null) {
                        // read ViewModal.engineAdapterObservable.get()
                        viewModalEngineAdapterObservableGet = viewModalEngineAdapterObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value here detaches any adapter the list had.
            this.mboundView1.setAdapter(viewModalSiteAdapterObservableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setAdapter(viewModalEngineAdapterObservableGet);
        }
        // Runs the included layout's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModal.siteAdapterObservable
        flag 1 (0x2L): viewModal.engineAdapterObservable
        flag 2 (0x4L): viewModal
        flag 3 (0x8L): null
    flag mapping end*/
}
