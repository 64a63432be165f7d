/*
 * Builds ShowAppInstalledDilaogBinding from an inflated root. A static table assigns slots 1 to 20
 * to twenty view ids, and the public constructor asks mapBindings for a 21-slot array. The private
 * constructor casts every slot to its field's type and passes them in order. It then clears the
 * root's layout tag, records the binding on the root and requests a rebind, whose executeBindings
 * is empty.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of show_app_installed_dilaog: binds its views by id. */
public class ShowAppInstalledDilaogBindingImpl extends ShowAppInstalledDilaogBinding {
    /**
     * Read by mapBindings to place each id's view in its slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is cast only to View, so any view type under this id is accepted.
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.music_native_ad, 1);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.button_layout, 2);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.full_image_layout, 3);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.full_image_view, 4);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.full_image_progressbar, 5);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.back, 6);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.home, 7);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.image_holder, 8);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.btn_install, 9);
        // The five tv ids fill consecutive slots 10 to 14.
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.tv_1, 10);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.tv_2, 11);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.tv_3, 12);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.tv_4, 13);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.tv_5, 14);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.show_edit_image, 15);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.progress_bar, 16);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.search, 17);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.file_name, 18);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.file_size, 19);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.share_Button_rv, 20);
    }

    public ShowAppInstalledDilaogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 is slot 20 for share_Button_rv plus one, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ShowAppInstalledDilaogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to PhotoView; a plain ImageView under that id would throw
        // ClassCastException here.
        super(bindingComponent, root, 0,
            (android.view.View) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.FrameLayout) bindings[3],
            (com.github.chrisbanes.photoview.PhotoView) bindings[4],
            (android.widget.ProgressBar) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7],
            (android.widget.LinearLayout) bindings[8],
            (android.widget.Button) bindings[9],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14],
            (android.widget.ImageView) bindings[15],
            (android.widget.ProgressBar) bindings[16],
            (android.widget.ImageView) bindings[17],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[19],
            (androidx.recyclerview.widget.RecyclerView) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no expressions that could be waiting.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
