/*
 * Concrete binding for the layout that TopBackGroundItemBinding inflates, rooted in a
 * ConstraintLayout. It collects the thumbnail image, premium icon and name text by id and passes
 * them to the parent. No variables are bound, so invalidateAll sets the single dirty bit and
 * executeBindings clears it without writing to any view.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThumbnailItemBinding extends TopBackGroundItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The ids take slots 1 to 3 after the root in slot 0, giving the array size 4 below.
        viewIdMap.put(app.resources3.ViewIds.thumbnail_grid, 1);
        viewIdMap.put(app.resources3.ViewIds.m_premium_ic, 2);
        viewIdMap.put(app.resources3.ViewIds.name, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ThumbnailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ThumbnailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                 Object[] bindings) {
        // The parent's order is image view, title, shape image, so slot 2 (m_premium_ic) becomes
        // imageView, slot 3 (name) becomes titleText and slot 1 (thumbnail_grid) becomes
        // shapeImageView.
        super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view, before
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
