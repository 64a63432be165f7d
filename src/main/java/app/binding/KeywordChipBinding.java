/*
 * Binds the keyword chip layout with id lookups only: no variables, no observed fields and no
 * included layouts. Construction maps four slots, keeps the RelativeLayout root privately, tags it
 * and marks the binding dirty. executeBindings just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class KeywordChipBinding extends KeywordChipBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 3 hold the category text, the chip group and the add button; slot 0 is the
        // root, giving the count of 4.
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.categoryNameTextView, 1);
        sViewIds.put(ResourceIds.chipGroup, 2);
        sViewIds.put(ResourceIds.addkey, 3);
    }
    // views
    @NonNull
    private final RelativeLayout root;

    public KeywordChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private KeywordChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order, 3 then 1 then 2, to fit the base constructor's
        // addKey, categoryName, chipGroup order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            );
        // The cast requires the layout root to be a RelativeLayout, or construction throws
        // ClassCastException.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Keeps nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
