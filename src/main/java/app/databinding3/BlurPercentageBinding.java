/*
 * Binds a layout whose root is a RoundKornerFrameLayout holding a BlurView and a TextView, and
 * hands both to DownloadAssetProgressBinding. The public constructor maps the view tree into a
 * three-slot array, and the private one casts each slot to its view. The only state is dirtyFlags,
 * guarded by the object's lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing any view values.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ResourceIds;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;

public class BlurPercentageBinding extends DownloadAssetProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for views found by id: the blur view goes to slot 1 and the percentage text to
     * slot 2, while slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.m_blur_view, 1);
        viewIds.put(ResourceIds.m_percentage, 2);
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 1
     * before any other method reads it.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RoundKornerFrameLayout rootLayout;

    public BlurPercentageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the bindings array: the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private BlurPercentageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixrovel.themelibrary.blurview.BlurView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root view; clearing its tag after mapping and then recording this binding
        // on the root lets the binding be looked up from the view later.
        this.rootLayout = (RoundKornerFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Run last, after every field is assigned, so the first scheduled rebind sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until
            // invalidateAll runs again; no views are updated here.
            this.dirtyFlags = 0;
        }
    }
}
