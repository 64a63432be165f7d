/*
 * Wires a layout whose root is a LinearLayout holding a horizontal RecyclerView and a ViewPager,
 * and passes both views to the parent binding. The public constructor has the data binding library
 * collect the views into an array by id. The private constructor casts each slot and registers
 * this binding on the root. No variables or observables are bound, so the only state is one dirty
 * flag that a rebind simply clears.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryViewPagerBinding extends StickerEmojiDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers start at 1 because slot 0 holds the root, which is why mapBindings below is
        // asked for 3 slots.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(app.resources3.ViewIds.rvHorizontal, 1);
        viewIdMap.put(app.resources3.ViewIds.rvCategoryViewPager, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public CategoryViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private CategoryViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                     Object[] bindings) {
        // The ViewPager sits in slot 2 and the RecyclerView in slot 1; each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
          , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, and setRootTag then stores this binding on the root
        // view so it can be looked up from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag used; executeBindings resets it to 0 without touching any
                // view.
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
