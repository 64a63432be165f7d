/*
 * Binds the edit home page layout, a RelativeLayout root holding a ViewFlipper with three included
 * child layouts. Construction maps all five views in one pass and passes them to the parent
 * constructor. It then registers each child as a contained binding and invalidates everything.
 * After that, invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * the three child bindings. A long bit mask records which child reported a change; no variables
 * are declared, so this binding sets no view values itself.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditHomePageBindingImpl extends EditHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the flipper, and 2 to 4 the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside the view at index 1, and the three arrays pair up by position:
        // new_gallery_ui fills slot 2, first_ui slot 3 and edit_old_ui slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"new_gallery_ui", "first_ui", "edit_old_ui"},
            new int[] {2, 3, 4},
            new int[] {com.ixrovel.photosgallery.R.layout.new_gallery_ui,
                com.ixrovel.photosgallery.R.layout.first_ui,
                com.ixrovel.photosgallery.R.layout.edit_old_ui});
        // No view is found by plain id, so the array is filled only from tagged views and the
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EditHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the five-slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, one per included child, matching ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixrovel.photosgallery.databinding.NewGalleryUiBinding) bindings[2]
            , (com.ixrovel.photosgallery.databinding.FirstUiBinding) bindings[3]
            , (com.ixrovel.photosgallery.databinding.EditOldUiBinding) bindings[4]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding is registered as contained by this one; their pending work runs
        // through executeBindingsOn in executeBindings.
        setContainedBinding(this.newGalleryUi);
        setContainedBinding(this.newLl);
        setContainedBinding(this.oldLl);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the first rebind sees complete bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three child bits (0x1, 0x2, 0x4) and marks a full rebind;
                // assignment drops any earlier bits.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated outside the lock, so only this binding's own flag write is
        // guarded.
        newGalleryUi.invalidateAll();
        newLl.invalidateAll();
        oldLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; if they are clear, any one child with pending
            // work still makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newGalleryUi.hasPendingBindings()) {
            return true;
        }
        if (newLl.hasPendingBindings()) {
            return true;
        }
        if (oldLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so all of them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        newGalleryUi.setLifecycleOwner(lifecycleOwner);
        newLl.setLifecycleOwner(lifecycleOwner);
        oldLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids differ from slot order: 0 is newGalleryUi, 1 is oldLl and 2 is newLl; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewGalleryUi((com.ixrovel.photosgallery.databinding.NewGalleryUiBinding) object, fieldId);
            case 1 :
                return onChangeOldLl((com.ixrovel.photosgallery.databinding.EditOldUiBinding) object, fieldId);
            case 2 :
                return onChangeNewLl((com.ixrovel.photosgallery.databinding.FirstUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewGalleryUi(com.ixrovel.photosgallery.databinding.NewGalleryUiBinding NewGalleryUi, int fieldId) {
        // Only fieldId 0 dirties this binding; any other field id of the child is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to newGalleryUi; oldLl uses 0x2 and newLl uses 0x4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldLl(com.ixrovel.photosgallery.databinding.EditOldUiBinding OldLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewLl(com.ixrovel.photosgallery.databinding.FirstUiBinding NewLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in the order newGalleryUi, newLl, oldLl.
        executeBindingsOn(newGalleryUi);
        executeBindingsOn(newLl);
        executeBindingsOn(oldLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
