/*
 * Fills the item binding from an inflated LinearLayout. The root takes slot 0, and the home, icon
 * and name ids take slots 1, 2 and 3, which the private constructor casts and passes to the
 * superclass in that order. The root is kept separately in rootLayout and is a different view from
 * home in slot 1. Only one dirty bit is tracked: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ResourceIds;

public class TempCatItemBindingImpl extends TempCatItemBinding  {
    
    private long dirtyFlags = -1;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        
        viewsWithIds.put(ResourceIds.m_home, 1);
        viewsWithIds.put(ResourceIds.m_icon, 2);
        viewsWithIds.put(ResourceIds.m_name, 3);
    }
    
    
    public TempCatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots are needed: the root plus three ids. A table entry added without raising this
        // count would index past the end of the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }
    
    private TempCatItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] object) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) object[1],
                (androidx.appcompat.widget.AppCompatImageView) object[2],
                (android.widget.TextView) object[3]);
        this.rootLayout = (LinearLayout) object[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough because the layout has no variables whose bits need
                // separate marking.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
