/*
 * Resolves the collout_fragment_view layout's six views by id with the library's mapBindings and
 * hands them to the base class in a fixed order. The slot numbers in the static table decide where
 * each view lands in the array, so they must match the casts in the private constructor. Every
 * binding hook is empty, since the layout binds no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of collout_fragment_view: binds its views by id. */
public class ColloutFragmentViewBindingImpl extends ColloutFragmentViewBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.callout_progress, 1);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.idle_list, 2);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.active_panel, 3);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.active_list, 4);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.ready_list, 5);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.error_layout, 6);
    }

    public ColloutFragmentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ColloutFragmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ProgressBar) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, but executeBindings is empty, so the pass changes no view, and
        // hasPendingBindings still returns false.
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
