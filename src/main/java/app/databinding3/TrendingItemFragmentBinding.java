/*
 * Binds a LinearLayout root holding a RelativeLayout container, a premium badge, an icon and a
 * name text, handing them to TrendingItemBinding. The public constructor maps the tree into five
 * slots and the private one casts them into the base fields. A dirty flag under the object's lock
 * is the binding's only state: invalidateAll sets it and executeBindings clears it.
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

public class TrendingItemFragmentBinding extends TrendingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // m_home fills slot 1 (containerLayout), premium slot 2 (premiumBadge), m_icon slot 3
        // (iconView) and m_name slot 4 (nameView).
        viewIds.put(ResourceIds.m_home, 1);
        viewIds.put(ResourceIds.premium, 2);
        viewIds.put(ResourceIds.m_icon, 3);
        viewIds.put(ResourceIds.m_name, 4);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TrendingItemFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private TrendingItemFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots in the order 1, 3, 4, 2, so each cast must match the
        // view type registered at that slot.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock before the rebind is requested.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has cleared the
            // flag.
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
        // No observable fields are tracked, so nothing is handled.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the layout binds no values.
            this.dirtyFlags = 0;
        }
    }
}
