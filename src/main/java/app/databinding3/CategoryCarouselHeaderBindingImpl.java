/*
 * Fills the carousel header binding from an inflated view. The static table puts the carousel id
 * in slot 1, so mapBindings collects the root LinearLayout in slot 0 and the RecyclerView in slot
 * 1, and the private constructor passes the RecyclerView to the superclass. There are no
 * variables, so the dirty-flag methods only mark, report and clear one bit: invalidateAll sets it
 * and schedules the rebind, and executeBindings clears it.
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

public class CategoryCarouselHeaderBindingImpl extends CategoryCarouselHeaderBinding  {
    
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
        
        viewsWithIds.put(ResourceIds.m_category_carousel, 1);
    }
    
    
    public CategoryCarouselHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots are needed: index 0 for the root and index 1 for the single id in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }
    
    private CategoryCarouselHeaderBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] object) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) object[1]);
        this.rootLayout = (LinearLayout) object[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a value written
        // from another thread is seen here.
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
