/*
 * Locates the three id-bearing views of background_item_view and passes them to the base binding,
 * which has no variables or observed fields. mapBindings fills an array whose slots follow
 * sViewsWithIds, and the private constructor casts each slot to its widget type. The rebind
 * overrides either return false or do nothing.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of background_item_view: binds its views by id. */
public class BackgroundItemViewBindingImpl extends BackgroundItemViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_cat_name, 1);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_premium_ic, 2);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_image_data_list, 3);
    }

    public BackgroundItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slot 0, which the private constructor treats as the root view, plus
        // slots 1 to 3. For example, m_image_data_list is mapped to 3 and becomes the RecyclerView
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BackgroundItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[3]);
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
