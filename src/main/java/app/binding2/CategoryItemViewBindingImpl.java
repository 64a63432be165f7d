/*
 * Concrete binding for category_item_view. The id table puts the name, thumbnail and icon in slots
 * 1 to 3 of the array that mapBindings fills, and the constructor casts them into the base fields.
 * It keeps no dirty state: invalidateAll still requests a rebind, but executeBindings does nothing
 * and hasPendingBindings is always false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of category_item_view: binds its views by id. */
public class CategoryItemViewBindingImpl extends CategoryItemViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.shop.R.id.cat_name, 1);
        sViewsWithIds.put(com.ixrovel.shop.R.id.cat_thumbnail, 2);
        sViewsWithIds.put(com.ixrovel.shop.R.id.cat_icon, 3);
    }

    public CategoryItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with the root first; the casts in the next constructor depend on this
        // numbering matching the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CategoryItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, so it can be looked up from that view later.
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
