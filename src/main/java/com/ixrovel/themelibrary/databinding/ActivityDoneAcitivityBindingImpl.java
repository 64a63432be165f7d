/*
 * Finds the layout's views by id and fills the binding's fields. A static table maps each view id
 * to a slot from 1 to 17, mapBindings walks the root into an 18-slot array, and the private
 * constructor casts each slot to its field's type. The binding has no variables and observes
 * nothing, so every rebind does no work.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of activity_done_acitivity: binds its views by id. */
public class ActivityDoneAcitivityBindingImpl extends ActivityDoneAcitivityBinding {
    /**
     * Slot numbers must match the casts in the private constructor. For example, full_image_view
     * maps to 16, and bindings[16] becomes fullImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.layout_main, 1);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_back, 2);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_no_ads, 3);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_home, 4);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_search, 5);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.search_icon, 6);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_make_another, 7);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_share_whatsapp, 8);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_share_instagram, 9);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_share_facebook, 10);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_share_messenger, 11);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_share_twitter, 12);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_share_save, 13);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_share_other, 14);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.full_image_layout, 15);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.full_image_view, 16);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.full_image_progressbar, 17);
    }

    public ActivityDoneAcitivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0, used only as a View, plus the seventeen numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityDoneAcitivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (android.widget.ImageView) bindings[9],
            (android.widget.ImageView) bindings[10],
            (android.widget.ImageView) bindings[11],
            (android.widget.ImageView) bindings[12],
            (android.widget.ImageView) bindings[13],
            (android.widget.ImageView) bindings[14],
            (android.widget.FrameLayout) bindings[15],
            (com.github.chrisbanes.photoview.PhotoView) bindings[16],
            (android.widget.ProgressBar) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the data-binding library can return it for that view
        // later.
        setRootTag(root);
        // Schedules a rebind through requestRebind. executeBindings is empty, so the rebind
        // changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because no variable or field can change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so setting a variable has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the local field count is 0, so every change
        // notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
