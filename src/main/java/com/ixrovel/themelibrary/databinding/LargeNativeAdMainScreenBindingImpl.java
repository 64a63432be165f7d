/*
 * Wraps the root view of large_native_ad_main_screen in a binding with no child views. The id
 * table is empty, so mapBindings fills only slot 0, with the root. The constructor then tags the
 * root and requests a rebind that has nothing to run.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data-binding implementation of large_native_ad_main_screen: binds its views by id. */
public class LargeNativeAdMainScreenBindingImpl extends LargeNativeAdMainScreenBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

    }

    public LargeNativeAdMainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 holds only the root; an added id entry would need the size raised to cover
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LargeNativeAdMainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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

    @Override
    protected void executeBindings() {
    }
}
