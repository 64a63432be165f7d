/*
 * Binds the five-slot delete sheet layout to StoryMakerDeleteBinding and holds no variables or
 * observed objects. mapBindings fills the slots from the id table; slot 0, the rounded-corner
 * frame root, is kept privately, and slots 1 to 4 go to the superclass in its parameter order. A
 * dirty flag guarded by this object's lock is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, which binds nothing else.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ResourceIds;

public class StoryMakerDeleteBindingImpl extends StoryMakerDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final com.jcminarro.roundkornerlayout.RoundKornerFrameLayout rootLayout;

    static {
        // The id order differs from the constructor order: m_delete_item is slot 4 and
        // m_delete_item_text is slot 3, and the constructor passes them as bindings[4] then
        // bindings[3].
        sViewsWithIds.put(ResourceIds.m_blur_view, 1);
        sViewsWithIds.put(ResourceIds.m_close, 2);
        sViewsWithIds.put(ResourceIds.m_delete_item_text, 3);
        sViewsWithIds.put(ResourceIds.m_delete_item, 4);
    }

    public StoryMakerDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the highest slot, 4, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoryMakerDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixrovel.themelibrary.blurview.BlurView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Keeps the slot-0 root here because the superclass has no parameter for it.
        this.rootLayout = (com.jcminarro.roundkornerlayout.RoundKornerFrameLayout) bindings[0];
        // Clears the plain tag; setRootTag stores the binding under its own key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending until executeBindings clears it.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, since nothing in the layout is bound to
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
