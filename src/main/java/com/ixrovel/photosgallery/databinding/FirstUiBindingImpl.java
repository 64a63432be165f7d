/*
 * Binds the first_ui layout's views, with no variables or expressions. A static table gives each
 * view id a slot in an array. The public constructor has the data-binding library walk the view
 * tree into that array. The private constructor then hands each slot, cast to its view type, to
 * the FirstUiBinding base. Because executeBindings is empty, a rebind request only runs an empty
 * pass.
 */
package com.ixrovel.photosgallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.photosgallery.R;

/** Data-binding implementation of first_ui: binds its views by id. */
public class FirstUiBindingImpl extends FirstUiBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 27.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.ai_img, 1);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.bg, 2);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.card2, 3);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.card3, 4);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.card4, 5);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.card5, 6);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.edit1, 7);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.fixedImage, 8);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.horizontal_scroll_view1, 9);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_collage_layout_new, 10);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_free_style_collage_layout1, 11);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_shop_layout_new, 12);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_top_photos_new, 13);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_top_photos_view, 14);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.mainnew, 15);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.nature_sticker, 16);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.nature_sticker2, 17);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.nature_sticker3, 18);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.nature_sticker4, 19);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.nature_sticker5, 20);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.neon, 21);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.premium, 22);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.recycler_view4, 23);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.rlToolbarParent, 24);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.sticker_i, 25);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.text, 26);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.topHolder, 27);
    }

    public FirstUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 28 is the root's slot plus the 27 id slots; a slot stays null when the inflated
        // layout has no view with that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private FirstUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, since the layout observes nothing. Each
        // slot's cast must match the view's type in the layout or construction throws
        // ClassCastException, and the argument order must follow the base constructor's
        // parameters.
        super(bindingComponent, root, 0,
            (LottieAnimationView) bindings[1],
            (AppCompatImageView) bindings[2],
            (CardView) bindings[3],
            (CardView) bindings[4],
            (CardView) bindings[5],
            (CardView) bindings[6],
            (LinearLayout) bindings[7],
            (ImageView) bindings[8],
            (HorizontalScrollView) bindings[9],
            (LinearLayout) bindings[10],
            (LinearLayout) bindings[11],
            (RelativeLayout) bindings[12],
            (LinearLayout) bindings[13],
            (ConstraintLayout) bindings[14],
            (NestedScrollView) bindings[15],
            (CardView) bindings[16],
            (AppCompatImageView) bindings[17],
            (AppCompatImageView) bindings[18],
            (AppCompatImageView) bindings[19],
            (AppCompatImageView) bindings[20],
            (AppCompatImageView) bindings[21],
            (ImageView) bindings[22],
            (RecyclerView) bindings[23],
            (RelativeLayout) bindings[24],
            (AppCompatImageView) bindings[25],
            (CardView) bindings[26],
            (LinearLayout) bindings[27]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // Schedules the first binding pass, which runs the empty executeBindings and so changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions exist, so there is never a pending change to flush.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ask for a rebind.
        return false;
    }

    /**
     * Empty because the layout has no binding expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }
}
