/*
 * Resolves the neons_pager_item_view layout's tab strip and view pager by id with mapBindings and
 * passes them to the base binding in slot order. Every hook is empty because the layout binds no
 * variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of neons_pager_item_view: binds its views by id. */
public class NeonsPagerItemViewBindingImpl extends NeonsPagerItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 here must match the casts in the private constructor; otherwise a view
        // lands in the wrong field or fails its cast.
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.tabLayout, 1);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.viewPager, 2);
    }

    public NeonsPagerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NeonsPagerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.dorrelin.CategoryTabLayout) bindings[1],
            (androidx.viewpager.widget.ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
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
