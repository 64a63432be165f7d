/*
 * Binds the template category item layout, which nests an included placeholder layout that has its
 * own binding. The static tables describe a six-slot array: the root RelativeLayout in slot 0, a
 * ConstraintLayout in slot 1 holding the include, the placeholder binding in slot 2, and the card,
 * thumbnail and title views in slots 3 to 5. The private constructor stores these and registers
 * the placeholder with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings are each passed on to the placeholder binding, so the two rebind together.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.drawable.LayoutIds;
import app.drawable.ResourceIds;

public class TemplateCategoryItemBindingImpl extends TemplateCategoryItemBinding  {
    
    private long dirtyFlags = -1;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    private final ConstraintLayout contentLayout;
    @Nullable
    
    private final BaseLayoutBinding placeholderBinding;
    static {
        // Sized 6 to match the slot count given to mapBindings. The include named
        // template_placeholder sits inside the view at slot 1, and its binding is placed in slot
        // 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6)  ;
        includedLayouts.setIncludes(
            1, 
            new String[] {"template_placeholder"},
            new int[] {2},
            new int[] {LayoutIds.template_placeholder  });
        
        viewsWithIds = new SparseIntArray();
        
        viewsWithIds.put(ResourceIds.image_card, 3);
        viewsWithIds.put(ResourceIds.m_item_thumbnail, 4);
        viewsWithIds.put(ResourceIds.m_Apply, 5);
    }
    
    
    public TemplateCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }
    
    private TemplateCategoryItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] object) {
        
        // In the superclass's parameter order, slot 5 (the Apply id) is cast to the title TextView
        // and slot 4 to the thumbnail.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) object[3],
                (android.widget.TextView) object[5],
                (com.google.android.material.imageview.ShapeableImageView) object[4]);
        this.rootLayout = (RelativeLayout) object[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) object[1];
        this.contentLayout.setTag(null);
        this.placeholderBinding = (BaseLayoutBinding) object[2];
        // Registers the included binding as a child of this one, linking it to this binding's
        // rebind cycle.
        setContainedBinding(this.placeholderBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Also dirties the placeholder, so executeBindingsOn has work to do after a full
        // invalidation.
        placeholderBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the placeholder counts as pending here even when this binding's own bit
        // is clear.
        if (placeholderBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding follows the same lifecycle as this
        // one.
        placeholderBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the placeholder's bindings after this binding's own bit has been cleared.
        executeBindingsOn(placeholderBinding);
    }
}
