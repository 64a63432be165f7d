/*
 * Concrete new_update_item_holder binding: sViewsWithIds tells mapBindings which slot each id
 * lands in, the slots become the base fields, and with no variables or observed fields every
 * rebind does nothing.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of new_update_item_holder: binds its views by id. */
public class RecyclerEventBindingImpl extends RecyclerEventBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.shop.R.id.eventName, 1);
        sViewsWithIds.put(com.ixrovel.shop.R.id.recyclerView, 2);
    }

    public RecyclerEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside this(...) because the views are needed before super; length 3
        // holds slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches sViewsWithIds: 1 is eventName, 2 is recyclerView; a view of another
        // class makes the cast throw ClassCastException.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules executeBindings, which is empty here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
