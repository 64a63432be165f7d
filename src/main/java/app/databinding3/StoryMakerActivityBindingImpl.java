/*
 * Binds the 32-slot story maker layout, including one nested seekbar layout, to the fields of
 * StoryMakerActivityBinding and keeps the nested binding in step with this one. The static block
 * declares that the view in slot 1 includes the seekbar layout, whose binding lands in slot 2, and
 * maps 29 view ids to slots 3 to 31. mapBindings fills the array, and the private constructor
 * casts each slot to its superclass parameter. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the nested binding. onFieldChange marks
 * this binding dirty when the nested one reports a change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.drawable.AttrIds;
import app.drawable.LayoutIds;
import app.drawable.ResourceIds;

public class StoryMakerActivityBindingImpl extends StoryMakerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout3;

    static {
        // Sized to 32, the same slot count that mapBindings is given below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1 contains one include, whose binding goes into slot 2 and is built
        // from the seekbar layout id. That is why bindings[2] is cast to
        // SeekbarLayoutAdjustColorSmBinding and bindings[1] becomes secondaryLayout.
        sIncludes.setIncludes(1, new String[] {"seekbar_layout_adjust_color_sm"},
            new int[] {2},
            new int[] {LayoutIds.seekbar_layout_adjust_color_sm});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the view with id rootView, which becomes the superclass's FrameLayout
        // rootLayout, not the layout root.
        sViewsWithIds.put(ResourceIds.rootView, 3);
        sViewsWithIds.put(ResourceIds.m_slide_panel_layout, 4);
        sViewsWithIds.put(ResourceIds.topLine, 5);
        sViewsWithIds.put(ResourceIds.m_back, 6);
        sViewsWithIds.put(ResourceIds.m_save, 7);
        sViewsWithIds.put(ResourceIds.m_container, 8);
        sViewsWithIds.put(ResourceIds.m_view_pager, 9);
        sViewsWithIds.put(ResourceIds.m_bottom_sheet, 10);
        sViewsWithIds.put(ResourceIds.m_bg_btn, 11);
        sViewsWithIds.put(ResourceIds.bgImage, 12);
        sViewsWithIds.put(ResourceIds.m_sticker_btn, 13);
        sViewsWithIds.put(ResourceIds.stickerImage, 14);
        sViewsWithIds.put(ResourceIds.m_text_btn, 15);
        sViewsWithIds.put(ResourceIds.textImage, 16);
        sViewsWithIds.put(ResourceIds.m_blur_view, 17);
        sViewsWithIds.put(ResourceIds.dragView, 18);
        sViewsWithIds.put(ResourceIds.m_down_button, 19);
        sViewsWithIds.put(ResourceIds.m_label_name, 20);
        sViewsWithIds.put(ResourceIds.m_done_button, 21);
        sViewsWithIds.put(ResourceIds.m_bg_container, 22);
        sViewsWithIds.put(ResourceIds.m_st_container, 23);
        sViewsWithIds.put(ResourceIds.m_text_container, 24);
        sViewsWithIds.put(ResourceIds.m_adjust_sheet, 25);
        sViewsWithIds.put(ResourceIds.m_adjust_back, 26);
        sViewsWithIds.put(ResourceIds.m_filter, 27);
        sViewsWithIds.put(ResourceIds.m_adjust, 28);
        sViewsWithIds.put(ResourceIds.m_filter_container, 29);
        sViewsWithIds.put(ResourceIds.m_text_sheet, 30);
        sViewsWithIds.put(ResourceIds.adViewContainer1, 31);
    }

    public StoryMakerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 is the highest slot, 31, plus one; it must match the IncludedLayouts
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private StoryMakerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the nested seekbar binding, the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (SeekbarLayoutAdjustColorSmBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (com.ixrovel.themelibrary.blurview.BlurView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[30]
            , (com.ixrovel.story.TouchEnhanceViewpager) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Registers the nested binding so its changes reach onFieldChange. This must follow the
        // super call, because seekbarLayout is only assigned there.
        setContainedBinding(this.seekbarLayout);
        this.secondaryLayout.setTag(null);
        // Slot 0 is the actual root, a LinearLayout, kept here because no superclass parameter
        // takes it.
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-rebind bit, and clears any pending bit 0 from the nested
                // binding, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both rebind on the next pass.
        seekbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flag is clear.
        if (seekbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        seekbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the nested binding registered with the local field count of 1.
                return onSeekbarChanged((SeekbarLayoutAdjustColorSmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSeekbarChanged(SeekbarLayoutAdjustColorSmBinding Seekbar, int fieldId) {
        switch (fieldId) {
                // AttrIds.all signals that any field of the nested binding may have changed.
                // Setting bit 0 and returning true marks this binding for a rebind, while other
                // field ids are ignored.
                case AttrIds.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before binding; this layout has no expressions of its own to apply.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the nested seekbar layout as part of this pass.
        executeBindingsOn(seekbarLayout);
    }
    // dirty flag: bit 0 marks a change in the included seekbar, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
