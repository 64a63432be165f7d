/*
 * Finds the id-bearing views of background_image_list_item and hands them to the base binding,
 * which has no variables and observes no fields. The public constructor lets mapBindings fill an
 * array, placing each id's view at the slot sViewsWithIds gives it. The private constructor then
 * casts those slots into the base fields. The rebind hooks do nothing: setVariable and
 * onFieldChange return false, and executeBindings is empty.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of background_image_list_item: binds its views by id. */
public class BackgroundImageListItemBindingImpl extends BackgroundImageListItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_bg_image, 1);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_bg_download, 2);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.progress, 3);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.name, 4);
    }

    public BackgroundImageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 for the root plus the four mapped slots 1 to 4. For example, the
        // view with id name lands in slot 4 and becomes the TextView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BackgroundImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.ProgressBar) bindings[3],
            (android.widget.TextView) bindings[4]);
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
