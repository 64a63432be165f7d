/*
 * Binds a FrameLayout root that holds a project RecyclerView, a zero-page LinearLayout and an
 * add-project icon, supplying them to ProjectItemBinding. The public constructor builds a
 * four-slot array of views, the private one casts the slots into the base class's fields, and the
 * binding keeps only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ResourceIds;

public class ProjectItemFragmentBinding extends ProjectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot numbers follow the order of the ids here, not the order of the base constructor's
        // parameters.
        viewIds.put(ResourceIds.m_project_recycler_view, 1);
        viewIds.put(ResourceIds.m_zero_page, 2);
        viewIds.put(ResourceIds.m_add_project, 3);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ProjectItemFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids registered above at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ProjectItemFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are read out of slot order: addIcon comes from slot 3, projectList from slot
        // 1 and zeroPageLayout from slot 2. A mismatched slot would only fail at run time with a
        // ClassCastException when the view types differ.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        // The root is always in slot 0; its tag is cleared and the binding is then recorded on the
        // root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight after construction, so hasPendingBindings is true until
        // the first executeBindings.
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
            // Any nonzero bit means a rebind is still outstanding.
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
        // The layout has no observable fields, so no change is ever reported as handled.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty state; this layout has no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
