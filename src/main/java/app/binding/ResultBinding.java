/*
 * Binds the result screen by id: sixteen views found through sViewIds, plus the FrameLayout root.
 * Construction maps seventeen slots and passes sixteen of them to the parent binding in the
 * parent's parameter order. It keeps slot 0 locally as mboundView0, tags the root and marks the
 * binding dirty. With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ResultBinding extends ResultAiActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Each id gets one slot from 1 to 16, and slot 0 is the root, so mapBindings needs 17
        // slots. Adding a view means adding a new slot and raising that count.
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.m_back_press, 1);
        sViewIds.put(ResourceIds.textView2, 2);
        sViewIds.put(ResourceIds.history, 3);
        sViewIds.put(ResourceIds.result_loader, 4);
        sViewIds.put(ResourceIds.save, 5);
        sViewIds.put(ResourceIds.share, 6);
        sViewIds.put(ResourceIds.output_view, 7);
        sViewIds.put(ResourceIds.positive_prompt, 8);
        sViewIds.put(ResourceIds.btnMoreVariate, 9);
        sViewIds.put(ResourceIds.btn_try, 10);
        sViewIds.put(ResourceIds.logo, 11);
        sViewIds.put(ResourceIds.g_txt, 12);
        sViewIds.put(ResourceIds.ads, 13);
        sViewIds.put(ResourceIds.watch_an_ad, 14);
        sViewIds.put(ResourceIds.progress_save_imge, 15);
        sViewIds.put(ResourceIds.fragmentContainer, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewIds));
    }
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 13 (ads) comes
        // first and slot 9 (btnMoreVariate) second. Each cast must match the view type in the
        // layout, or construction throws ClassCastException; for example, slot 4 (result_loader)
        // must be a ShapeableImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is not handed to the parent, so this binding keeps the root FrameLayout itself
        // and clears its plain tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock that hasPendingBindings uses; views are left as they
            // are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
