/*
 * Binds fragment_story_maker by building a seven-slot array from the view tree: slot 0 is the root
 * FrameLayout, slot 1 the item-sheet frame, slot 2 the included layout's binding, and slots 3 to 6
 * the views found by id. The private constructor casts each slot, then links the included binding
 * as a child of this one. Every state method works on its own dirty flag first and then forwards
 * to the child, so both bindings move through invalidate and execute together.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.drawable.LayoutIds;
import app.drawable.ResourceIds;

/**
 * Binds fragment_story_maker with one included layout inside mOneItemSheet. The child binding is
 * invalidated, checked, executed and given the lifecycle owner together with this one.
 */
public class StoryMakerFragmentBinding extends StoryMakerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Seven is the total slot count, matching the number passed to mapBindings: root, item
        // sheet, included binding and four id-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1 (the item sheet) and its binding is stored at
        // slot 2, inflated from single_item_story_screen.
        includes.setIncludes(1
            , new String[] {"single_item_story_screen"}
            , new int[] {2}
            , new int[] { LayoutIds.single_item_story_screen});
        viewIds = new SparseIntArray();
        // Slots 3 to 6 feed the constructor: 3 is mDecodeFrame, 4 mStoryFrame, 5 (m_lock_view)
        // mLockView, and 6 (sticker_view) stickerView.
        viewIds.put(ResourceIds.m_decode_frame, 3);
        viewIds.put(ResourceIds.m_story_frame, 4);
        viewIds.put(ResourceIds.m_lock_view, 5);
        viewIds.put(ResourceIds.sticker_view, 6);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final LinearToolbarBinding singleItemStory;

    public StoryMakerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private StoryMakerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor out of order: 3, 5, 1, 4, 6; mLockView and stickerView
        // share a type, so swapping slots 5 and 6 would go unnoticed.
        super(bindingComponent, root, 0
                , (com.ixrovel.story.ui.CustomFrameLayout) bindings[3]
                , (sticker.StickerView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (com.ixrovel.story.ui.StoryFrame) bindings[4]
                , (sticker.StickerView) bindings[6]
        );
        // The item sheet is reached by slot rather than by id, so its tag is cleared once mapping
        // has used it.
        this.mOneItemSheet.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the binding created for the include, cast to LinearToolbarBinding; that
        // cast requires the included layout to produce that binding type.
        this.singleItemStory = (LinearToolbarBinding) bindings[2];
        // Links the child to this binding so that its rebinds run as part of this binding's pass.
        setContainedBinding(this.singleItemStory);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding requests a rebind, so one pass covers both.
        singleItemStory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding itself is clean, so a pending child alone is enough to
        // report true.
        if (singleItemStory.hasPendingBindings()) {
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
        // Passes the same owner down so the child follows the same lifecycle as this binding.
        singleItemStory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first and then runs the child's bindings; this binding has
        // no values of its own to write.
        executeBindingsOn(singleItemStory);
    }
}
