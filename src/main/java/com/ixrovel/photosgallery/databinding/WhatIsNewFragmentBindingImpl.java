/*
 * Binds a layout whose root is a NestedScrollView holding a LinearLayout, which includes a
 * native-ad layout, plus nine views found by id, and passes its view model on to that included ad
 * binding. A bit set in mDirtyFlags records each pending change: 0x1 when the ad binding reports a
 * change, 0x2 when a view model is set, and 0x4 when everything is invalidated. executeBindings
 * reads and clears these bits under the object lock. It hands the view model to the ad binding
 * only when bit 0x2 or 0x4 is set, then always runs the ad binding's own pending bindings.
 */
package com.ixrovel.photosgallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrovel.photosgallery.R;

public class WhatIsNewFragmentBindingImpl extends WhatIsNewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 12 slots (0 to 11). The included native ad binding is placed in
        // slot 2 and nested inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"native_ad_new_screen"},
            new int[] {2},
            new int[] {R.layout.native_ad_new_screen});
        // Maps the remaining view ids to slots 3 to 11, which the constructor casts to each
        // field's view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_carousel, 3);
        sViewsWithIds.put(R.id.m_indicator, 4);
        sViewsWithIds.put(R.id.m_edit, 5);
        sViewsWithIds.put(R.id.edit_feature, 6);
        sViewsWithIds.put(R.id.collage_feature, 7);
        sViewsWithIds.put(R.id.neons_feature, 8);
        sViewsWithIds.put(R.id.sticker_feature, 9);
        sViewsWithIds.put(R.id.m_game, 10);
        sViewsWithIds.put(R.id.m_banner, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    private  long mDirtyFlags = -1L;

    public WhatIsNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WhatIsNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included ad binding is local field 0,
        // the only case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (NativeAdNewScreenBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixrovel.themelibrary.RoundRectCornerImageView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixrovel.themelibrary.InkPageIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Registers the included binding as a child so that its changes reach onFieldChange and it
        // follows this binding's lifecycle.
        setContainedBinding(this.ad);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone is enough for executeBindings to
                // forward the view model, because the test there is against 0x6.
                mDirtyFlags = 0x4L;
        }
        ad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included ad binding also counts, even when this binding's own flags
        // are clear.
        if (ad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id that setViewModal notifies, is accepted; for any other
        // id nothing is stored and false is returned.
        if (3 == variableId) {
            setViewModal((viewmodel.ViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModal(@Nullable viewmodel.ViewModal ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAd((NativeAdNewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAd(NativeAdNewScreenBinding Ad, int fieldId) {
        // Only field id 0 marks the ad as dirty and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.ViewModal viewModal = mViewModal;
        // Example: after setViewModal the flags are 0x2, and 0x2 & 0x6 is nonzero, so the model is
        // forwarded. After only an ad change the flags are 0x1, and 0x1 & 0x6 is 0, so it is not
        // forwarded, but the ad's bindings still run below.
        if ((dirtyFlags & 0x6L) != 0) {
            ad.setViewModal(viewModal);
        }
        executeBindingsOn(ad);
    }
    /* flag mapping
        flag 0 (0x1L): ad
        flag 1 (0x2L): viewModal
        flag 2 (0x4L): null
    flag mapping end*/
}
