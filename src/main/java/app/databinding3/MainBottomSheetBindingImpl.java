/*
 * Binds a layout of 35 tagged views to the fields of StoryHomeBinding and holds no variables or
 * observed objects. A static table maps 34 view ids to slots 1 to 34 of the array that mapBindings
 * fills, with slot 0 holding the root, and the private constructor casts each slot to the type the
 * superclass parameter expects. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty flag guarded by this object's lock. The flag only records that a rebind was asked for,
 * because no view value is computed here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ResourceIds;

/**
 * Fills StoryHomeBinding even though the class name differs. It declares no root field of its own;
 * the one used below is the superclass field relativeContainer, set from bindings[0].
 */
public class MainBottomSheetBindingImpl extends StoryHomeBinding  {

    /**
     * No include tags, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example the view with id close
     * lands in bindings[34] and becomes the third superclass argument, an AppCompatImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.icon, 1);
        sViewsWithIds.put(ResourceIds.m_toolbar_text, 2);
        sViewsWithIds.put(ResourceIds.ratio_change, 3);
        sViewsWithIds.put(ResourceIds.ratio_text, 4);
        sViewsWithIds.put(ResourceIds.custom_ratio_1_1, 5);
        sViewsWithIds.put(ResourceIds.custom_ratio_2_3, 6);
        sViewsWithIds.put(ResourceIds.m_fm_ct, 7);
        sViewsWithIds.put(ResourceIds.m_fm2_ct, 8);
        sViewsWithIds.put(ResourceIds.bottomHolder, 9);
        sViewsWithIds.put(ResourceIds.m_bottom_sheet, 10);
        sViewsWithIds.put(ResourceIds.m_bottom_sheet_holder, 11);
        sViewsWithIds.put(ResourceIds.m_home, 12);
        sViewsWithIds.put(ResourceIds.m_home_icon, 13);
        sViewsWithIds.put(ResourceIds.m_home_text, 14);
        sViewsWithIds.put(ResourceIds.m_create, 15);
        sViewsWithIds.put(ResourceIds.m_create_text, 16);
        sViewsWithIds.put(ResourceIds.m_project, 17);
        sViewsWithIds.put(ResourceIds.m_project_icon, 18);
        sViewsWithIds.put(ResourceIds.m_project_text, 19);
        sViewsWithIds.put(ResourceIds.m_more_sheet, 20);
        sViewsWithIds.put(ResourceIds.m_home_2, 21);
        sViewsWithIds.put(ResourceIds.m_delete, 22);
        sViewsWithIds.put(ResourceIds.m_edit, 23);
        sViewsWithIds.put(ResourceIds.adViewContainer, 24);
        sViewsWithIds.put(ResourceIds.ratioDialog, 25);
        sViewsWithIds.put(ResourceIds.parent, 26);
        sViewsWithIds.put(ResourceIds.dl_text, 27);
        sViewsWithIds.put(ResourceIds.portrait_view, 28);
        sViewsWithIds.put(ResourceIds.internal_pt_view, 29);
        sViewsWithIds.put(ResourceIds.pt_text, 30);
        sViewsWithIds.put(ResourceIds.divder_view, 31);
        sViewsWithIds.put(ResourceIds.view_sq, 32);
        sViewsWithIds.put(ResourceIds.internal_sq_view, 33);
        sViewsWithIds.put(ResourceIds.close, 34);
    }

    public MainBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 35 must be greater than every slot index in sViewsWithIds; the highest is
        // 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MainBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (com.jcminarro.roundkornerlayout.RoundKornerFrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.ixrovel.story.ui.CustomFrameLayout) bindings[5]
            , (com.ixrovel.story.ui.CustomFrameLayout) bindings[6]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (com.ixrovel.themelibrary.blurview.BlurView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[32]
            );
        // relativeContainer (the root) is only set once the super call has stored bindings[0], so this must come
        // after it.
        this.relativeContainer.setTag(null);
        // Stores this binding on the root view under its own key, so the binding can later be
        // looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; a single bit is enough because there is
                // only one kind of change.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings on a later pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with,
        // so a caller on another thread sees a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, but the value is neither stored nor bound to a
        // view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no expressions to evaluate, no view is touched during
            // binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
