/*
 * Binds the album screen layout. A static table maps view ids to slots in a 30-entry array. The
 * constructor takes typed views from that array and hands them to the base binding, with the
 * included header binding tracked as its single observed child. Dirty state lives in mDirtyFlags,
 * guarded by the instance lock. invalidateAll, onFieldChange and executeBindings set, mark and
 * clear it. Each rebind is forwarded to the header binding, since the code here binds no
 * expressions of its own.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovel.photosgallery.R;

public class AlbumFragmentItemListNewBindingImpl extends AlbumFragmentItemListNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 here must match the array size passed to mapBindings. Slot 2, a container view,
        // holds the included recent_header_new layout, and that include's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, 
            new String[] {"recent_header_new"},
            new int[] {4},
            new int[] {com.ixrovel.photosgallery.R.layout.recent_header_new});
        // Views found by id fill slots 3 and 5 to 29. Slots 0 to 2 are found through binding tags
        // instead, and slot 4 comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toollay, 3);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.rlToolbarParent, 6);
        sViewsWithIds.put(R.id.fixedImage, 7);
        sViewsWithIds.put(R.id.premium, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.edit_ab, 10);
        sViewsWithIds.put(R.id.tools, 11);
        sViewsWithIds.put(R.id.toolimg, 12);
        sViewsWithIds.put(R.id.hider, 13);
        sViewsWithIds.put(R.id.hidericon, 14);
        sViewsWithIds.put(R.id.aisection, 15);
        sViewsWithIds.put(R.id.imgai, 16);
        sViewsWithIds.put(R.id.collapsing_toolbar, 17);
        sViewsWithIds.put(R.id.scrollup, 18);
        sViewsWithIds.put(R.id.custombottomnav, 19);
        sViewsWithIds.put(R.id.toolbottom, 20);
        sViewsWithIds.put(R.id.bottomicons, 21);
        sViewsWithIds.put(R.id.hiderlock, 22);
        sViewsWithIds.put(R.id.hidersection, 23);
        sViewsWithIds.put(R.id.collage_section, 24);
        sViewsWithIds.put(R.id.collage, 25);
        sViewsWithIds.put(R.id.share, 26);
        sViewsWithIds.put(R.id.sharesection, 27);
        sViewsWithIds.put(R.id.delete, 28);
        sViewsWithIds.put(R.id.deleteysection, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AlbumFragmentItemListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which the
        // private constructor then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AlbumFragmentItemListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the header binding,
        // matching the single case in onFieldChange. Slot 3 is wrapped with
        // SelectcountlayoutBinding.bind only when that view exists, so an absent view yields a
        // null field rather than an exception.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (RecentHeaderNewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (bindings[3] != null) ? com.ixrovel.photosgallery.databinding.SelectcountlayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tags were only needed to locate these views during mapBindings, so they are
        // cleared once the fields hold the views.
        this.mboundView0.setTag(null);
        // Links the header binding to this one so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.recyclerlayout);
        this.recyclerviewbg.setTag(null);
        this.toolbarshop.setTag(null);
        // Stores this binding on the root so it can be looked up from the view; invalidateAll then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1 (0x2), the full-refresh bit, and leaves flag 0 to
            // onChangeRecyclerlayout. The header is invalidated too, then requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        recyclerlayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included header counts as pending here, even when every local
        // flag is clear.
        if (recyclerlayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the header keeps its lifecycle-aware observers on the same
        // lifecycle as this binding.
        recyclerlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding registered through the count of 1 given to the base
        // constructor. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerlayout((RecentHeaderNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerlayout(RecentHeaderNewBinding Recyclerlayout, int fieldId) {
        // fieldId 0 is the all-fields id. It sets flag 0 and returns true so the base class
        // schedules a rebind. Example: right after construction the flags are 0x2, and such a
        // change makes them 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding runs, so a change that arrives while
            // the header binds sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(recyclerlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerlayout
        flag 1 (0x2L): null
    flag mapping end*/
}
