/*
 * Concrete binding of text_pp_2. The static table gives each view id a slot, mapBindings walks the
 * inflated tree into a twelve-slot array, and the private constructor casts slots 1 to 11 into the
 * base's typed fields. It then clears the root's tag, registers the binding on the root and
 * requests a rebind that binds nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of text_pp_2: binds its views by id. */
public class TextPp2BindingImpl extends TextPp2Binding {
    /**
     * One slot per id. Slot 0 is kept for the root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.color_picker_panel, 1);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.opacity_title, 2);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.opacity_panel, 3);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.color_text, 4);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.opacity_bar, 5);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.font_panel, 6);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.color_panel, 7);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.font_title, 8);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.font_list, 9);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.color_title, 10);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.color_list, 11);
    }

    public TextPp2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the eleven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TextPp2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type. For example, the view with id font_list
        // lands in bindings[9] and is passed as fontList, a RecyclerView. A mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.TextView) bindings[4],
            (com.ixrovel.themelibrary.ui.alphaslider.OpacityBar) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[9],
            (android.widget.TextView) bindings[10],
            (androidx.recyclerview.widget.RecyclerView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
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
