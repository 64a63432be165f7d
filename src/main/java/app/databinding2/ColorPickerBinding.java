/*
 * Wires the text properties layout, rooted in a NestedScrollView, to the fields of
 * TextPropertiesBinding: a colour picker list, a folder list and an opacity bar. The public
 * constructor has the data binding library gather the views into a four-slot array using
 * viewIdMap. The private constructor passes the slots to the parent's constructor in the order it
 * declares. No variables or observables are bound, so a rebind only resets the dirty flag.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

    public class ColorPickerBinding extends TextPropertiesBinding {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        private static final android.util.SparseIntArray viewIdMap;

        static {
            includedLayouts = null;
            viewIdMap = new android.util.SparseIntArray();
            // Slot 0 is the root, so the ids take slots 1 to 3 and the array size passed below is
            // 4.
            viewIdMap.put(app.resources3.ViewIds.m_folder_recycler_view, 1);
            viewIdMap.put(app.resources3.ViewIds.m_opacity, 2);
            viewIdMap.put(app.resources3.ViewIds.m_color_picker_recycler_view, 3);
        }

        @NonNull
        private final androidx.core.widget.NestedScrollView rootLayout;
        private long dirtyFlags = -1L;
        public ColorPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
        }

        private ColorPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                   Object[] bindings) {
            // The parent's order is colour picker, folder, opacity, so the slots go 3, then 1,
            // then 2; a mismatched slot would throw ClassCastException on the OpacityBar cast.
            super(bindingComponent, root, 0
              , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                    , (com.ixrovel.themelibrary.ui.alphaslider.OpacityBar) bindings[2]
            );
            this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Runs last so the first rebind is scheduled only after every field is assigned.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Marks the whole binding dirty and schedules a rebind; hasPendingBindings reports
                // true until executeBindings clears the flag without writing any view.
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
