/*
 * Binds a NeonsViewModal to the sticker list of the neons fragment. Each rebind reads the view
 * model's adapter and grid layout manager from two ObservableFields and applies them to the
 * RecyclerView. Changes arrive through setViewModel, through either observable firing into
 * onFieldChange, or through invalidateAll, and each one only sets bits in dirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and redoes only the
 * parts they select, re-registering listeners on whichever observables the current view model
 * returns.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources3.BR2;

public class NeonsFragmentBindingImpl extends NeonsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The sticker list in slot 1 has no entry here; mapBindings places it by its binding tag,
        // which the constructor clears afterwards.
        viewIdMap.put(app.resources3.ViewIds.downloadStickers, 2);
        viewIdMap.put(app.resources3.ViewIds.downloadIcon, 3);
        viewIdMap.put(app.resources3.ViewIds.downloadText, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // dirty flags: 0x1 layout manager, 0x2 adapter, 0x4 view model, 0x8 full rebind
    private long dirtyFlags = -1L;

    public NeonsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private NeonsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                     Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which updateRegistration uses for the layout
        // manager and adapter fields.
        super(bindingComponent, root, 2
          , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.stickersRecyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the 0xd and 0xe masks, so the first pass reads and applies both the
            // adapter and the layout manager.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((com.dorrelin.neons.NeonsViewModal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids match the first argument of updateRegistration in
                // executeBindings, so 0 is the layout manager field and 1 is the adapter field.
                return onLayoutManagerChanged((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 1:
                return onAdapterChanged((androidx.databinding.ObservableField<com.dorrelin.neons.NeonsAdapter>) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutManagerChanged(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> observable, int fieldId) {
        // ObservableField.set notifies with the _all id, so a replaced value sets bit 0x1;
        // returning true makes the library schedule a rebind.
        if (fieldId == BR2._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.dorrelin.neons.NeonsAdapter> observable, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrelin.neons.NeonsViewModal viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new view model re-reads and
            // re-registers both observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> viewModelLayoutManagerObservable = null;
        androidx.databinding.ObservableField<com.dorrelin.neons.NeonsAdapter> viewModelAdapterObservable = null;
        androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManagerObservableGet = null;
        com.dorrelin.neons.NeonsAdapter viewModelAdapterObservableGet = null;

        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorrelin.neons.NeonsViewModal viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. For example, an adapter change alone sets 0x2, fails this
            // test and leaves the layout manager untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutManagerObservable
                    viewModelLayoutManagerObservable = viewModel.getLayoutManagerObservable();
                }
                // Runs even when the view model is null, so the old observable is unregistered and
                // its changes stop reaching onFieldChange.
                updateRegistration(0, viewModelLayoutManagerObservable);


                if (viewModelLayoutManagerObservable != null) {
                    // read viewModel.layoutManagerObservable.get()
                    viewModelLayoutManagerObservableGet = viewModelLayoutManagerObservable.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapterObservable
                    viewModelAdapterObservable = viewModel.getAdapterObservable();
                }
                updateRegistration(1, viewModelAdapterObservable);


                if (viewModelAdapterObservable != null) {
                    // read viewModel.adapterObservable.get()
                    viewModelAdapterObservableGet = viewModelAdapterObservable.get();
                }
            }
        }
        // With a null view model or an empty field, the local stays null and the adapter is set to
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

            this.stickersRecyclerView.setAdapter(viewModelAdapterObservableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null in the same way when the view model or its field holds no layout
            // manager.
            com.ixrovel.themelibrary.binds.BindAdapterKt.setGridLayout(this.stickersRecyclerView, viewModelLayoutManagerObservableGet);
        }
    }
}
