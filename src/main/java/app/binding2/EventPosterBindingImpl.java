/*
 * Concrete binding for upcoming_item_view. The id table maps the poster and the two texts to slots
 * 1 to 3 of the array that mapBindings fills, and the constructor casts those slots into the base
 * fields. It keeps no variables or dirty state, so the rebind from invalidateAll runs an empty
 * executeBindings, and hasPendingBindings is always false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of upcoming_item_view: binds its views by id. */
public class EventPosterBindingImpl extends EventPosterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.shop.R.id.mEventPoster, 1);
        sViewsWithIds.put(com.ixrovel.shop.R.id.textView3, 2);
        sViewsWithIds.put(com.ixrovel.shop.R.id.textView4, 3);
    }

    public EventPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, then the three mapped views in the order the next
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EventPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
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
