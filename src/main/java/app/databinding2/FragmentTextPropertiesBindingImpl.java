/*
 * Resolves the fragment_text_properties layout's two recycler views and opacity bar by id with
 * mapBindings and passes them, in slot order, to the base binding's constructor. The static table
 * assigns slots 1 to 3, and the casts in the private constructor read those same slots, so the two
 * must change together. No variables are bound, so every hook is empty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of fragment_text_properties: binds its views by id. */
public class FragmentTextPropertiesBindingImpl extends TextPropertiesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.color_picker_recycler_view, 1);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.folder_recycler_view, 2);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.opacity_bar, 3);
    }

    public FragmentTextPropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTextPropertiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (com.ixrovel.themelibrary.ui.alphaslider.OpacityBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root as its tag so it can be found from the view.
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
