/*
 * Concrete binding for recent_header_new that gives every view with an ID a slot index and passes
 * the views found in those slots to the parent constructor. The layout binds no variables or
 * observable fields, so the dirty flags only record whether a rebind is pending, and
 * executeBindings just clears them.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

public class RecentHeaderNewBindingImpl extends RecentHeaderNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings[] indices read in the private constructor;
        // slot 0 is the root, which needs no ID entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_photos, 1);
        sViewsWithIds.put(R.id.checkboxdialog, 2);
        sViewsWithIds.put(R.id.radioGroupphotos, 3);
        sViewsWithIds.put(R.id.all_photos, 4);
        sViewsWithIds.put(R.id.photos_album, 5);
        sViewsWithIds.put(R.id.all_video, 6);
        sViewsWithIds.put(R.id.videoalbum, 7);
        sViewsWithIds.put(R.id.rvRecentPhotosnew, 8);
        sViewsWithIds.put(R.id.albumRv, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecentHeaderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at index 0 plus the nine IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecentHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind call on that view
        // returns this instance instead of a new one.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, although executeBindings has nothing
        // to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable to track separately.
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
        // The layout declares no variables, so the argument is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
