/*
 * Concrete binding for edit_old_ui. It maps nine views in one pass: the ScrollView root at slot 0
 * and eight views found by id at slots 1 to 8. It declares no variables and observes no fields, so
 * a binding pass only clears one dirty flag and writes nothing to any view.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditOldUiBindingImpl extends EditOldUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Each id maps to its slot in the bindings array; for example m_carousel goes to slot 7,
        // which the constructor casts to ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_top_photos, 1);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.tuple_icon, 2);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_collage_layout, 3);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_free_style_collage_layout, 4);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_view_group, 5);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_indicator, 6);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_carousel, 7);
        sViewsWithIds.put(com.ixrovel.photosgallery.R.id.m_shop_layout, 8);
    }

    public EditOldUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditOldUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never gets a field to handle.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixrovel.themelibrary.InkPageIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only the root's tag is cleared here; the other views are found by id.
        this.mainLL.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since no field or variable is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
