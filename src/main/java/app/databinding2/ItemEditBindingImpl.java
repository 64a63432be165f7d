/*
 * Concrete binding for the edit item row: it gathers eight views by id into an array, passes seven
 * of them to ItemEditBinding and keeps the LinearLayout root from slot 0 for itself. The parent
 * already uses the name rootLayout for the RelativeLayout in slot 1, so the root is held as
 * rootLayout2. Nothing is bound to data, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEditBindingImpl extends ItemEditBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Each id's slot is the array index the constructor reads; slots 1 to 7 plus the root give
        // the size 8 passed to mapBindings.
        viewIdMap.put(app.resources3.ViewIds.dragView, 1);
        viewIdMap.put(app.resources3.ViewIds.m_edit, 2);
        viewIdMap.put(app.resources3.ViewIds.mDelete, 3);
        viewIdMap.put(app.resources3.ViewIds.m_show_btn, 4);
        viewIdMap.put(app.resources3.ViewIds.m_check_view, 5);
        viewIdMap.put(app.resources3.ViewIds.mDownButton, 6);
        viewIdMap.put(app.resources3.ViewIds.m_recent_edit_recycler_view, 7);
    }
    
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    private long dirtyFlags = -1L;
    public ItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                Object[] bindings) {
        // Slots are taken out of order to match the parent's parameters: 1 dragView, 5
        // m_check_view, 3 mDelete, 6 mDownButton, 2 m_edit, 7 the recycler, 4 m_show_btn. Each
        // cast must match the view class in the layout, or construction throws.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for everything; executeBindings resets it to 0, after
            // which hasPendingBindings returns false.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
