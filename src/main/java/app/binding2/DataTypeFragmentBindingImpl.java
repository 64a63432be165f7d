/*
 * Concrete binding for data_type_fragment. The id table assigns its seven views to slots 1 to 7 of
 * the array that mapBindings fills from the view tree, and the constructor casts each slot to the
 * matching field type in the base. It has no variables, observed fields or dirty flag, so a rebind
 * request ends in an empty executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of data_type_fragment: binds its views by id. */
public class DataTypeFragmentBindingImpl extends DataTypeFragmentBinding {
    /**
     * Slot numbers must stay aligned with the cast order in the private constructor, or a cast
     * fails or a field receives the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.shop.R.id.data_container, 1);
        sViewsWithIds.put(com.ixrovel.shop.R.id.data_recycler, 2);
        sViewsWithIds.put(com.ixrovel.shop.R.id.data_view_pager, 3);
        sViewsWithIds.put(com.ixrovel.shop.R.id.progress_bar, 4);
        sViewsWithIds.put(com.ixrovel.shop.R.id.zero_page, 5);
        sViewsWithIds.put(com.ixrovel.shop.R.id.image_view, 6);
        sViewsWithIds.put(com.ixrovel.shop.R.id.retry_button, 7);
    }

    public DataTypeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at slot 0, plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DataTypeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (androidx.viewpager.widget.ViewPager) bindings[3],
            (android.widget.ProgressBar) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.Button) bindings[7]);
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
        // Always false: no state is tracked, so nothing is ever pending.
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
