/*
 * Binds background_fragment. mapBindings walks the inflated tree into a six-slot array, with slot
 * 0 for the root and slots 1 to 5 for the IDs in viewIdMap, and the private constructor hands
 * those slots to the parent's fields. With no binding variables, the dirty flag only tracks
 * whether a rebind was requested.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

public class BackgroundFragmentBindingImpl extends BackgroundFragmentBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	/**
	 * Slot numbers here decide where each view lands in the array the private constructor reads;
	 * for example m_rv_blur_bg at 1 becomes blurBgRecyclerView.
	 */
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(ViewIds.m_rv_blur_bg, 1);
		viewIdMap.put(ViewIds.top_recycler_view, 2);
		viewIdMap.put(ViewIds.m_rv_color_bg, 3);
		viewIdMap.put(ViewIds.m_color_list_name, 4);
		viewIdMap.put(ViewIds.m_image_data_list, 5);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	public BackgroundFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
										 @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
	}

	private BackgroundFragmentBindingImpl(DataBindingComponent bindingComponent,
										  View root, Object[] bindings) {
		// The order follows the parent's parameters, not the slot numbers. Slot 4
		// (m_color_list_name) comes first because colorListName is the first view parameter.
		super(bindingComponent, root, 0
				, (TextView) bindings[4]
				, (RecyclerView) bindings[5]
				, (RecyclerView) bindings[1]
				, (RecyclerView) bindings[3]
				, (RecyclerView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's lookup tag once mapping is done; setRootTag then links this binding to
		// the root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the initial all-ones value with just bit 0, so hasPendingBindings stays
			// true until executeBindings clears it.
			dirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;

}
