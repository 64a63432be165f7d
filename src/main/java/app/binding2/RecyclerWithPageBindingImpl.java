/*
 * Concrete update_fragmnet binding: a static table sends four ids to slots 1 to 4 of the array
 * mapBindings fills, those slots become the base fields, and since there are no variables every
 * rebind is empty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of update_fragmnet: binds its views by id. */
public class RecyclerWithPageBindingImpl extends RecyclerWithPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.shop.R.id.mRootRv, 1);
        sViewsWithIds.put(com.ixrovel.shop.R.id.mZrpNew, 2);
        sViewsWithIds.put(com.ixrovel.shop.R.id.zrpInNew, 3);
        sViewsWithIds.put(com.ixrovel.shop.R.id.mRetry, 4);
    }

    public RecyclerWithPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super runs, hence the this(...) chain; length 5 holds slot 0
        // plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerWithPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 are cast to View, so of the four fields only mRootRv's cast can throw
        // ClassCastException on a type mismatch.
        super(bindingComponent, root, 0,
            (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (View) bindings[2],
            (View) bindings[3],
            (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only requests a rebind; executeBindings is empty.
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
