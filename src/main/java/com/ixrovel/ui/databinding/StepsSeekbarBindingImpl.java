/*
 * A concrete binding for steps_seekbar that works from an array of top-level views. mapBindings
 * places the container in slot 0, and the id table places stepsSeekbar in slot 1 and stepsCount in
 * slot 2. The constructor hands these to the superclass, clears the container's tag, tags all
 * roots and calls invalidateAll. With no variables or observed fields, executeBindings only resets
 * mDirtyFlags to 0.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public class StepsSeekbarBindingImpl extends StepsSeekbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.steps_seekbar, 1);
        // steps_seekbar maps to slot 1 and steps_count to slot 2; the casts below depend on these
        // numbers.
        sViewsWithIds.put(R.id.steps_count, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public StepsSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 3 covers the container plus the two views with ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private StepsSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass order is count, seekbar, layout, so the slots passed are 2, 1 and 0.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.stepsSeekbarLayout.setTag(null);
        // Tags every top-level view so any of them leads back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is what makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
