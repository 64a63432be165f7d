/*
 * Binds the eight-slot story-done layout to the fields of StoryDoneBinding and holds no variables
 * or observed objects. mapBindings fills the slots using the id table; slot 0, the root
 * RelativeLayout, is kept privately, and slots 1 to 7 go to the superclass constructor in its
 * parameter order. A dirty flag guarded by this object's lock is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which binds nothing else.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ResourceIds;

public class StoryDoneBindingImpl extends StoryDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slots 1 to 7 in id order; for example adViewStoryDone maps to slot 7, which the
        // constructor passes first as the FrameLayout ad container.
        sViewsWithIds.put(ResourceIds.icon_back, 1);
        sViewsWithIds.put(ResourceIds.m_toolbar_text, 2);
        sViewsWithIds.put(ResourceIds.m_show_image, 3);
        sViewsWithIds.put(ResourceIds.m_home, 4);
        sViewsWithIds.put(ResourceIds.m_make_other, 5);
        sViewsWithIds.put(ResourceIds.m_share_other, 6);
        sViewsWithIds.put(ResourceIds.adViewStoryDone, 7);
    }

    public StoryDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the highest slot, 7, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoryDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The superclass takes no root parameter, so the slot-0 root is kept in this class's own
        // field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's plain tag; setRootTag below stores the binding under a separate key,
        // so the two do not clash.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to mark dirty here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding amounts to clearing the flag, because the layout has no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
