/*
 * Binds fragment_template_category by mapping a five-slot array: slot 0 is the root, slot 1 the
 * content layout, slot 2 the included zero-page binding, and slots 3 and 4 the header and category
 * list found by id. The included binding counts as local field 0, so its change notices can mark
 * this binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then forward to the child, keeping both in step.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.ZeroPageBinding;
import app.drawable.AttrIds;
import app.drawable.ResourceIds;
import app.resources2.Layouts;

public class TemplateCategoryFragmentBinding extends TemplateCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Five is the total slot count; the zero_page include lives inside the view at slot 1 and
        // its binding is stored at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
            , new String[] {"zero_page"}
            , new int[] {2}
            , new int[] { Layouts.zero_page});
        viewIds = new SparseIntArray();
        // m_main_page goes to slot 3 (headerLayout) and m_temp_category_recycler_view to slot 4
        // (categoryList).
        viewIds.put(ResourceIds.m_main_page, 3);
        viewIds.put(ResourceIds.m_temp_category_recycler_view, 4);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;


    public TemplateCategoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private TemplateCategoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding; the slots arrive in
        // the order 3, 4, 1, 2.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (app.binding2.ZeroPageBinding) bindings[2]
        );
        // The content layout is reached by slot, not id, so its mapping tag is cleared once the
        // array is built.
        this.contentLayout.setTag(null);
        // Links the zero-page binding as a child so its rebinds run inside this binding's pass.
        setContainedBinding(this.templateItems);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 because bit 0x1 is reserved for changes from the included binding;
                // for example, after this call a change notice raises the flags from 0x2 to 0x3.
                dirtyFlags = 0x2L;
        }
        // Invalidates the child before scheduling the rebind, so one pass refreshes both.
        templateItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; a dirty child is enough to report pending work.
        if (templateItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child shares this binding's lifecycle.
        templateItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included zero-page binding; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onTemplateItemsChanged((app.binding2.ZeroPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTemplateItemsChanged(ZeroPageBinding TemplateItems, int fieldId) {
        // Only a notice for all properties marks this binding dirty; a notice for any single field
        // id returns false and leaves the flags unchanged.
        if (fieldId == AttrIds._all) {
            synchronized(this) {
                    // ORs in bit 0x1 so any pending invalidate bit (0x2) is kept.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears every bit at once, then runs the child's bindings; this binding writes no view
        // values itself.
        executeBindingsOn(templateItems);
    }
}
