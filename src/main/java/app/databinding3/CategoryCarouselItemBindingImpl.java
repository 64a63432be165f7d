/*
 * Builds the carousel item binding from an inflated LinearLayout. mapBindings places the root in
 * slot 0, the view with the category item id in slot 1 and the name in slot 2, and the private
 * constructor casts slots 1 and 2 to the superclass's thumbnail and name. A single dirty bit
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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

public class CategoryCarouselItemBindingImpl extends CategoryCarouselItemBinding  {
    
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
        
        viewsWithIds.put(ResourceIds.m_category_item, 1);
        viewsWithIds.put(ResourceIds.m_name, 2);
    }
    
    
    public CategoryCarouselItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots are needed: the root plus the two table entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }
    
    private CategoryCarouselItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] object) {
        
        // If a view carries a mapped id but is of a different class, this cast fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0,
                (com.google.android.material.imageview.ShapeableImageView) object[1],
                (android.widget.TextView) object[2]);
        this.rootLayout = (LinearLayout) object[0];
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
        // Nothing in the layout depends on variables, so running the bindings only clears the
        // pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
