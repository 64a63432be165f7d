/*
 * Concrete binding of top_back_ground_item. The static table assigns three view ids to slots 1 to
 * 3, mapBindings fills a four-slot array from the inflated tree, and the constructor casts those
 * slots and hands them to the base. It then clears the root's tag, tags the root with this binding
 * and requests a rebind that binds nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import app.resources3.LayoutIds;

/** Data-binding implementation of top_back_ground_item: binds its views by id. */
public class TopBackGroundItemBindingImpl extends TopBackGroundItemBinding {
    /**
     * Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.imageView, 1);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.title_text, 2);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.shape_image_view, 3);
    }

    public TopBackGroundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TopBackGroundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order and types must match the base constructor: imageView as AppCompatImageView,
        // title_text as TextView, shape_image_view as ShapeableImageView. A wrong type throws
        // ClassCastException.
        super(bindingComponent, root, 0,
            (AppCompatImageView) bindings[1],
            (TextView) bindings[2],
            (ShapeableImageView) bindings[3]);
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
