/*
 * Resolves the views of premium_sku_fragment for PremiumSkuFragmentBinding. The static table maps
 * sixteen view ids to slots 1 to 16, and the public constructor has mapBindings fill a
 * seventeen-slot array from the root. The private constructor casts each slot and hands the views
 * over in the superclass parameter order. It then clears the root's layout tag, records the
 * binding on the root and requests a rebind.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of premium_sku_fragment: binds its views by id. */
public class PremiumSkuFragmentBindingImpl extends PremiumSkuFragmentBinding {
    /**
     * Shared by every instance and filled once when the class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.iconToolbar, 1);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.pack_recyclerview, 2);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.btn_continue, 3);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.restoreBtn, 4);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.skip_button, 5);
        // The five cross_mark and checked pairs sit in alternating slots, so pair n uses slots
        // 2n+4 and 2n+5; for n = 3 that gives 10 and 11.
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.cross_mark1, 6);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.checked1, 7);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.cross_mark2, 8);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.checked2, 9);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.cross_mark3, 10);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.checked3, 11);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.cross_mark4, 12);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.checked4, 13);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.cross_mark5, 14);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.checked5, 15);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.tAndC, 16);
    }

    public PremiumSkuFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is one more than the highest slot, 16 for tAndC.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private PremiumSkuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to RecyclerView and slot 3 to Button. A view of another type under those
        // ids makes the cast throw ClassCastException.
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (android.widget.Button) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (android.widget.ImageView) bindings[9],
            (android.widget.ImageView) bindings[10],
            (android.widget.ImageView) bindings[11],
            (android.widget.ImageView) bindings[12],
            (android.widget.ImageView) bindings[13],
            (android.widget.ImageView) bindings[14],
            (android.widget.ImageView) bindings[15],
            (android.widget.TextView) bindings[16]);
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
        // Always false, since no expression ever marks a binding dirty.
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
