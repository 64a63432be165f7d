/*
 * Fills the template category section binding from an inflated RelativeLayout. The static table
 * puts the name, unlock, view-all, recycler and progress ids in slots 1 to 5, and mapBindings puts
 * the root in slot 0. The private constructor passes the root to the superclass as container, so
 * no separate root field is kept. Pending work is a single bit in dirtyFlags, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ResourceIds;

public class TemplateCategoryViewBindingImpl extends TemplateCategoryViewBinding  {
    
    private long dirtyFlags = -1;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        
        viewsWithIds.put(ResourceIds.m_cat_name, 1);
        viewsWithIds.put(ResourceIds.m_view_unlock, 2);
        viewsWithIds.put(ResourceIds.m_view_all, 3);
        viewsWithIds.put(ResourceIds.m_temp_item_recycler_view, 4);
        viewsWithIds.put(ResourceIds.m_progress, 5);
    }
    
    public TemplateCategoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }
    
    private TemplateCategoryViewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] object) {
        // Slot 3 (view all) and slot 2 (unlock) are both AppCompatImageViews, so swapping them
        // would still compile and run but would bind each button to the other's field.
        super(bindingComponent, root, 0,
                (android.widget.TextView) object[1],
                (android.widget.RelativeLayout) object[0],
                (android.widget.ProgressBar) object[5],
                (androidx.recyclerview.widget.RecyclerView) object[4],
                (androidx.appcompat.widget.AppCompatImageView) object[3],
                (androidx.appcompat.widget.AppCompatImageView) object[2]);
        // container is the root from slot 0, and its tag is cleared before setRootTag stores this
        // binding on the root.
        this.container.setTag(null);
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
