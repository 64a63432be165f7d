/*
 * Binds the settings bottom sheet, which embeds three included layouts whose bindings it
 * coordinates. Construction maps twelve slots, links the three child bindings as contained, tags
 * the root and invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the children so they stay in step with this binding. Change
 * notifications from the children each set one bit in mDirtyFlags, following the flag mapping at
 * the end of the class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BindingIds;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class ChooseSettingBinding extends ChooseSettingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Slot 0, the root, contains three includes whose bindings go to slots 1 to 3 in the order
        // cgf_scale_seekbar, steps_seekbar, seed_seekbar. The three arrays are matched by
        // position, so they must keep the same length and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"cgf_scale_seekbar", "steps_seekbar", "seed_seekbar"}
            , new int[] {1, 2, 3}
            , new int[] {LayoutRes.cgf_scale_seekbar,
                LayoutRes.steps_seekbar,
                LayoutRes.seed_seekbar});
        sViewIds = new SparseIntArray();
        // Plain views take slots 4 to 11, giving 12 slots in total; this is the size used for both
        // IncludedLayouts and mapBindings.
        sViewIds.put(ResourceIds.txt0, 4);
        sViewIds.put(ResourceIds.txt1, 5);
        sViewIds.put(ResourceIds.negative_prompt, 6);
        sViewIds.put(ResourceIds.txt2, 7);
        sViewIds.put(ResourceIds.aspect_ratio_rv_stng, 8);
        sViewIds.put(ResourceIds.txt3, 9);
        sViewIds.put(ResourceIds.txt4, 10);
        sViewIds.put(ResourceIds.txt5, 11);
    }

    public ChooseSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
    }
    private ChooseSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 3, one observed slot per included binding, matching the three cases
        // in onFieldChange. Slots are cast by index, so bindings[1] is the cgf row binding and
        // bindings[2] the steps row.
        super(bindingComponent, root, 3
            , (com.ixrovel.ui.ratio.CropRatioRecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (app.binding.SeedItemBinding) bindings[3]
            , (app.binding.SeekBarBaseBinding) bindings[1]
            , (app.binding.StepsBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.root.setTag(null);
        // Registers each included binding as contained in this one. This happens before
        // invalidateAll, which calls into those children.
        setContainedBinding(this.seedSeekbar);
        setContainedBinding(this.cgfScaleSeekbar);
        setContainedBinding(this.stepsSeekbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), the bit with no owner in the flag mapping, then
                // invalidates each child. Afterwards hasPendingBindings is true both here and in
                // the children.
                mDirtyFlags = 0x8L;
        }
        cgfScaleSeekbar.invalidateAll();
        stepsSeekbar.invalidateAll();
        seedSeekbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the same order as invalidateAll and stops at the first one with
        // pending work; a single dirty child is enough to return true.
        if (cgfScaleSeekbar.hasPendingBindings()) {
            return true;
        }
        if (stepsSeekbar.hasPendingBindings()) {
            return true;
        }
        if (seedSeekbar.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child so that observers inside the included rows follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cgfScaleSeekbar.setLifecycleOwner(lifecycleOwner);
        stepsSeekbar.setLifecycleOwner(lifecycleOwner);
        seedSeekbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is cgf scale, 1 is steps and 2 is seed. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onCgfScaleChanged((app.binding.SeekBarBaseBinding) object, fieldId);
            case 1 :
                return onStepsChanged((app.binding.StepsBinding) object, fieldId);
            case 2 :
                return onSeedChanged((app.binding.SeedItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCgfScaleChanged(SeekBarBaseBinding CgfScale, int fieldId) {
        // Only the all-fields notification counts. For example, flags at 0x8 become 0x9, and a
        // later steps change makes them 0xB.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStepsChanged(StepsBinding Steps, int fieldId) {
        // Same rule as onCgfScaleChanged, setting bit 0x2.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeedChanged(SeedItemBinding Seed, int fieldId) {
        // Same rule as onCgfScaleChanged, setting bit 0x4.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags first, then runs each child's pending bindings in turn. No view of
            // this layout is set directly.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cgfScaleSeekbar);
        executeBindingsOn(stepsSeekbar);
        executeBindingsOn(seedSeekbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cgfScale
        flag 1 (0x2L): steps
        flag 2 (0x4L): seed
        flag 3 (0x8L): null
    flag mapping end*/
}
