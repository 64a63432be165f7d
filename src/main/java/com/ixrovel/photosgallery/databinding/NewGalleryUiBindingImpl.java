/*
 * Binds the new gallery home layout to its views. The static table gives each of 25 view ids a
 * slot from 1 to 25, and mapBindings fills a 26-slot array with the root at slot 0. The private
 * constructor then casts each slot to its view type and passes them all to the NewGalleryUiBinding
 * base. No variables or observable fields are bound, so the dirty-flag methods only record that a
 * rebind was requested, and executeBindings just clears that record. The constructor calls
 * invalidateAll as its last step, after every view field has been assigned.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewGalleryUiBindingImpl extends NewGalleryUiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null because no included layouts are mapped. sViewsWithIds maps each
        // resource id to its slot in the bindings array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example,
        // viewPager gets slot 5 here and bindings[5] is cast to RelativeLayout there, while
        // m_carousel gets slot 8 and bindings[8] is cast to ViewPager2. Changing a slot here
        // without moving the matching cast passes the wrong view, or throws ClassCastException.
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.rlToolbarParent, 1);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.fixedImage, 2);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.premium, 3);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.ai_img, 4);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.viewPager, 5);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.noNet_img, 6);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.homeCarouselTop, 7);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_carousel, 8);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_indicator, 9);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.edit_1, 10);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.newEditImage, 11);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.newCollageImage, 12);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.secondLine, 13);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.newFreeStyleImage, 14);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_free_style_collage_new, 15);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.template_layout, 16);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.newShopImage, 17);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.newTempLayout, 18);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.temp_see_all, 19);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.template_recycler_view, 20);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.newShopLayout, 21);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.shopSeeAllButton, 22);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.shopSticker, 23);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.shopBg, 24);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.shopNeon, 25);
    }

    public NewGalleryUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 ids in sViewsWithIds. A smaller
        // size would leave the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NewGalleryUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to track, which matches onFieldChange returning
        // false. The view arguments that follow must keep their order, and bindings[0], the root,
        // is passed as a NestedScrollView.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.ixrovel.themelibrary.InkPageIndicator) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixrovel.themelibrary.RoundRectCornerImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixrovel.themelibrary.RoundRectCornerImageView) bindings[24]
            , (com.ixrovel.themelibrary.RoundRectCornerImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.ixrovel.themelibrary.RoundRectCornerImageView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixrovel.story.ui.TrendingHomeView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The tag on mainnew is cleared after mapBindings has read the tags, and setRootTag then
        // records this binding on the root.
        this.mainnew.setTag(null);
        setRootTag(root);
        // Runs last so that the dirty flag is set and a rebind requested only after every view
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, replacing the all-ones start value. The lock keeps this write
                // from interleaving with the reads and writes in hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched and nothing is stored; true comes back for any id and any
        // value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view property is written
            // here. After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a check made before invalidateAll reports pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
