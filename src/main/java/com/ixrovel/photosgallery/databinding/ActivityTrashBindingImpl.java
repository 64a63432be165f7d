/*
 * Fills ActivityTrashBinding from a view tree and runs the dirty-flag cycle that ViewDataBinding
 * expects, with no variables or observed fields to bind. The public constructor asks mapBindings
 * to collect views into a ten-slot array, using sViewsWithIds to place each id at its slot. The
 * private constructor then passes the slots to the parent in its parameter order. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovel.photosgallery.R;

public class ActivityTrashBindingImpl extends ActivityTrashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids map to slots 1 to 9, so mapBindings is given a size of
        // 10. Example: R.id.backk_bin goes to slot 2, which the constructor casts to ImageView for
        // backkBin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tolbar, 1);
        sViewsWithIds.put(R.id.backk_bin, 2);
        sViewsWithIds.put(R.id.text_sortcut, 3);
        sViewsWithIds.put(R.id.last_trash_tools, 4);
        sViewsWithIds.put(R.id.setting_bin, 5);
        sViewsWithIds.put(R.id.restore_item, 6);
        sViewsWithIds.put(R.id.delete_permanently, 7);
        sViewsWithIds.put(R.id.fragment_hold, 8);
        sViewsWithIds.put(R.id.mbanner_ad_holder, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The slots are listed in the parent
        // constructor's order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view so it can be found from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1 is the only flag set here.
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to copy into views, so running the bindings only resets the flags to clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
