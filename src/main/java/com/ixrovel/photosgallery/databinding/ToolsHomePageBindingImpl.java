/*
 * Concrete binding for tools_home_page that finds its views once, in the public constructor, and
 * afterwards keeps only a dirty flag, because it has no variables or expressions to evaluate.
 * mapBindings walks the inflated tree and uses sViewsWithIds to put each view with an id into a
 * fixed slot of a 23-slot array, with slot 0 for the root. The private constructor casts those
 * slots into the superclass fields. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock: invalidation sets it to 1 and asks for a rebind, and
 * execution clears it to 0.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovel.photosgallery.R;

public class ToolsHomePageBindingImpl extends ToolsHomePageBinding {

    /**
     * With no included-layout table, mapBindings resolves only the plain views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 22 and leave 0
        // for the root; for example, R.id.web_search goes to 9, so bindings[9] becomes webSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.actionToggle, 2);
        sViewsWithIds.put(R.id.iconToolbar, 3);
        sViewsWithIds.put(R.id.toolbarText, 4);
        sViewsWithIds.put(R.id.toolbarText2, 5);
        sViewsWithIds.put(R.id.m_profile_image, 6);
        sViewsWithIds.put(R.id.search_holder, 7);
        sViewsWithIds.put(R.id.m_private_text, 8);
        sViewsWithIds.put(R.id.web_search, 9);
        sViewsWithIds.put(R.id.m_tv_open, 10);
        sViewsWithIds.put(R.id.m_pp_tool_holder, 11);
        sViewsWithIds.put(R.id.text_tool_pt, 12);
        sViewsWithIds.put(R.id.m_ic_status, 13);
        sViewsWithIds.put(R.id.m_tv_status, 14);
        sViewsWithIds.put(R.id.m_ic_bin, 15);
        sViewsWithIds.put(R.id.m_tv_bin, 16);
        sViewsWithIds.put(R.id.m_ic_hider, 17);
        sViewsWithIds.put(R.id.m_tv_hider, 18);
        sViewsWithIds.put(R.id.m_ic_crop, 19);
        sViewsWithIds.put(R.id.m_tv_crop, 20);
        sViewsWithIds.put(R.id.m_ic_resize, 21);
        sViewsWithIds.put(R.id.m_tv_resize, 22);
    }
    /**
     * Starts at -1, which has every bit set, so any pending check before invalidateAll runs
     * reports work; after that only the 0x1 bit is used.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolsHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id-mapped views plus the root in slot 0; a slot number above 22 in
        // sViewsWithIds would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ToolsHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. Each cast index must equal the
        // slot set in sViewsWithIds: mIcBin reads bindings[15] because R.id.m_ic_bin was put at
        // 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carries before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no field change to handle.
        return false;
    }
}
