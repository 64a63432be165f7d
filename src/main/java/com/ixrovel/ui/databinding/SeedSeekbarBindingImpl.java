/*
 * A concrete binding for seed_seekbar built from an array of root views, since the layout can
 * produce several top-level views. mapBindings fills three slots: the container in slot 0 and,
 * through the id table, seedText in slot 1 and checkBox in slot 2. The constructor casts each slot
 * into the matching field, clears the container's tag and tags every root. invalidateAll then
 * leaves a flag that executeBindings clears.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public class SeedSeekbarBindingImpl extends SeedSeekbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seed_text, 1);
        // Slot numbers must match the casts in the private constructor: seed_text goes to 1 and
        // checkBox to 2.
        sViewsWithIds.put(R.id.checkBox, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeedSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 3 sizes the array for the container and the two views with ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SeedSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as this binding's root; the arguments follow the superclass order
        // checkBox, layout, text, which is slots 2, 0 and 1.
        super(bindingComponent, roots[0], 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.seedSeekbarLayout.setTag(null);
        // Tags every top-level view, not only roots[0], so each maps back to this binding.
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
            mDirtyFlags = 0;
        }
    }
}
