/*
 * Holds the views of the text-to-image screen layout, plus a dirty flag that the binding framework
 * checks. The public constructor maps the root's view tree into a 23-slot array with mapBindings,
 * placing each view listed in sViewsWithIds at a fixed index. It then passes those views to the
 * superclass and marks the binding dirty. With no variables or observed fields, a rebind only
 * clears the flag, so the class serves as a holder of typed view references.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public class TextToImageFragmentBindingImpl extends TextToImageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 22; slot 0 is left for
        // the root, which is why the array size passed below is 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.uploaded_img_gp, 2);
        sViewsWithIds.put(R.id.uploaded_img, 3);
        sViewsWithIds.put(R.id.change_txt, 4);
        sViewsWithIds.put(R.id.positive_prompt, 5);
        sViewsWithIds.put(R.id.error, 6);
        sViewsWithIds.put(R.id.model_text, 7);
        sViewsWithIds.put(R.id.model_style, 8);
        sViewsWithIds.put(R.id.m_model_tv, 9);
        sViewsWithIds.put(R.id.m_style_tv, 10);
        sViewsWithIds.put(R.id.aspect_ratio, 11);
        sViewsWithIds.put(R.id.aspect_ratio_rv, 12);
        sViewsWithIds.put(R.id.text_advance, 13);
        sViewsWithIds.put(R.id.keywordlayout, 14);
        sViewsWithIds.put(R.id.keyword, 15);
        sViewsWithIds.put(R.id.keyselected, 16);
        sViewsWithIds.put(R.id.advance_choose, 17);
        sViewsWithIds.put(R.id.btnMoreGenerate, 18);
        sViewsWithIds.put(R.id.logo, 19);
        sViewsWithIds.put(R.id.g_txt, 20);
        sViewsWithIds.put(R.id.ads, 21);
        sViewsWithIds.put(R.id.watch_an_ad, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public TextToImageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be at least one more than the highest index in sViewsWithIds: 22 mapped
        // slots plus slot 0 give 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TextToImageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view stored at that index, so bindings[21] is the view with id
        // ads. Changing an index in sViewsWithIds without changing it here would pass the wrong
        // view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.ixrovel.ui.ratio.CropRatioRecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is reset first, and then setRootTag stores this binding on the root view
        // so the binding can later be found from it.
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and nothing can mark the binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit; no view property is written here, so the views keep the
            // values the layout gave them.
            mDirtyFlags = 0;
        }
    }
}
