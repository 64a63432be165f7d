/*
 * Evaluates the social_media_item layout's binding expressions against a SocialMediaHandler,
 * pushing its icon and background resource ids into an image view and its name into the TextView.
 * Setting the handler, or a change in any of its three observables, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the observables whose bits are set, and updates just the matching views. The
 * flag mapping at the end of the class lists the bit each source owns.
 */
package com.ixrovel.videodownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.videodownloader.BR;

public class SocialMediaItemBindingImpl extends SocialMediaItemBinding {

    /**
     * Both tables are null because there are no included layouts and no views reached only by id,
     * so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public SocialMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root LinearLayout, 1 the image view
        // and 2 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocialMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here counts observable listener slots, one each for backGround, icon and
        // name, matching the ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are only needed to locate views, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the 0x10 bit alone. Every mask in executeBindings
                // contains 0x10, so the next pass refreshes all three views; for example, 0x10 &
                // 0x19 is non-zero.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModal and leaves the binding unchanged.
        if (BR.viewModal == variableId) {
            setViewModal((com.ixrovel.videodownloader.privatetab.SocialMediaHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModal(@Nullable com.ixrovel.videodownloader.privatetab.SocialMediaHandler ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            // Bit 0x8 lies in the 0x19, 0x1a and 0x1c masks, so a new handler, including null,
            // re-reads and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModalBackGround((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModalIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModalBackGround(androidx.databinding.ObservableInt ViewModalBackGround, int fieldId) {
        // Only whole-object change notifications are recorded; any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalIcon(androidx.databinding.ObservableInt ViewModalIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalName(androidx.databinding.ObservableField<java.lang.String> ViewModalName, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModalBackGroundGet = 0;
        int viewModalIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModalName = null;
        androidx.databinding.ObservableInt viewModalIcon = null;
        java.lang.String viewModalNameGet = null;
        com.ixrovel.videodownloader.privatetab.SocialMediaHandler viewModal = mViewModal;
        androidx.databinding.ObservableInt viewModalBackGround = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines backGround (0x1), viewModal (0x8) and full invalidation (0x10); any
            // one of them causes the background id to be re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.backGround
                        viewModalBackGround = viewModal.getBackGround();
                    }
                    // Moves listener slot 0 onto the current observable, or drops it when the
                    // handler is null, so a replaced handler's field stops triggering rebinds.
                    updateRegistration(0, viewModalBackGround);


                    if (viewModalBackGround != null) {
                        // read viewModal.backGround.get()
                        viewModalBackGroundGet = viewModalBackGround.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModal != null) {
                        // read viewModal.icon
                        viewModalIcon = viewModal.getIcon();
                    }
                    updateRegistration(1, viewModalIcon);


                    if (viewModalIcon != null) {
                        // read viewModal.icon.get()
                        viewModalIconGet = viewModalIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModal != null) {
                        // read viewModal.name
                        viewModalName = viewModal.getName();
                    }
                    updateRegistration(2, viewModalName);


                    if (viewModalName != null) {
                        // read viewModal.name.get()
                        viewModalNameGet = viewModalName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the handler or its icon observable is null, the id stays 0, and 0 is what
            // setImageResource receives.
            this.mboundView1.setImageResource(viewModalIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.ixrovel.themelibrary.binds.BindAdapterKt.setBackgroundResource(this.mboundView1, viewModalBackGroundGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null handler or name leaves viewModalNameGet null, and that null is passed as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModalNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModal.backGround
        flag 1 (0x2L): viewModal.icon
        flag 2 (0x4L): viewModal.name
        flag 3 (0x8L): viewModal
        flag 4 (0x10L): null
    flag mapping end*/
}
