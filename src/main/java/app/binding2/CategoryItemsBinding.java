/*
 * Concrete binding for category_item_holder_grid. It maps the title, six images, a badge icon, a
 * Flow helper and a loading bar to slots 1 to 10 of the array that mapBindings fills, then hands
 * them in that order to the superclass constructor. The binding has no variables, observed fields
 * or pending state, so beyond locating views it does no binding work.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import app.resources2.Layouts;

/** Data-binding implementation of category_item_holder_grid: binds its views by id. */
public class CategoryItemsBinding extends CategoryItemHolderGridBinding {
    /**
     * Slot numbers here must match the cast order in the private constructor. Adding a view needs
     * a new slot here, a larger count in mapBindings and a new constructor argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.shop.R.id.title_text, 1);
        sViewsWithIds.put(com.ixrovel.shop.R.id.image_one, 2);
        sViewsWithIds.put(com.ixrovel.shop.R.id.image_two, 3);
        sViewsWithIds.put(com.ixrovel.shop.R.id.image_three, 4);
        sViewsWithIds.put(com.ixrovel.shop.R.id.image_four, 5);
        sViewsWithIds.put(com.ixrovel.shop.R.id.image_five, 6);
        sViewsWithIds.put(com.ixrovel.shop.R.id.image_six, 7);
        sViewsWithIds.put(com.ixrovel.shop.R.id.badge_icon, 8);
        sViewsWithIds.put(com.ixrovel.shop.R.id.image_flow, 9);
        sViewsWithIds.put(com.ixrovel.shop.R.id.loading_bar, 10);
    }

    public CategoryItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root, and slots 1 to 10 are the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CategoryItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (ShapeableImageView) bindings[2],
            (ShapeableImageView) bindings[3],
            (ShapeableImageView) bindings[4],
            (ShapeableImageView) bindings[5],
            (ShapeableImageView) bindings[6],
            (ShapeableImageView) bindings[7],
            (AppCompatImageView) bindings[8],
            (Flow) bindings[9],
            (ProgressBar) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so lookups from the view find it; the setTag(null) just
        // before clears the root's existing tag first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing is ever marked dirty.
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
