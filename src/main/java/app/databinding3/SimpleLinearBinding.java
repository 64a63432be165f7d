/*
 * Binds a layout that is just a LinearLayoutCompat root with no other views referenced, on top of
 * BaseLayoutBinding. The view mapping produces a single slot, and the binding's only state is a
 * dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLinearBinding extends BaseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Left null because no child view is looked up by id; the root is the only view the binding
     * keeps.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public SimpleLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes the bindings array hold just the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private SimpleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so only the component, root and a local field count of
        // zero are passed up.
        super(bindingComponent, root, 0
        );
        // Casting slot 0 requires the layout's root to be a LinearLayoutCompat; any other root
        // type throws ClassCastException here.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout is set so the rebind it schedules finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Flags are set under the lock before the rebind is scheduled, so hasPendingBindings
        // already reports true when the request is made.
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
        // Resetting to 0 ends the pending state; there are no view values to write.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
