/*
 * Resolves the views of the in-app update bottom sheet into the fields of
 * InAppUpdateBottomSheetBinding. The public constructor calls mapBindings with the id table to
 * fill an array. The private constructor casts each slot to the type its superclass field expects,
 * tags the root and requests a rebind. No variables or observables are declared, so every binding
 * hook reports nothing to do.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of in_app_update_bottom_sheet: binds its views by id. */
public class InAppUpdateBottomSheetBindingImpl extends InAppUpdateBottomSheetBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * indices start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.cross_sheet, 1);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.current_version, 2);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.text1, 3);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.text2, 4);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.ll_text3, 5);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.text3, 6);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.ll_text4, 7);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.text4, 8);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.ll_text5, 9);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.text5, 10);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.ll_text6, 11);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.text6, 12);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.upgrade_now, 13);
    }

    public InAppUpdateBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one more than the highest slot, 13 for upgrade_now. A new id needs a new
        // slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private InAppUpdateBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. If a view's type differs from its
        // cast, the cast throws ClassCastException here.
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.LinearLayout) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.LinearLayout) bindings[9],
            (android.widget.TextView) bindings[10],
            (android.widget.LinearLayout) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.Button) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because the layout has no binding expressions, so a requested rebind changes no view.
     */
    @Override
    protected void executeBindings() {
    }
}
