/*
 * Binds the same layout in two steps. The public constructor has the data-binding runtime walk the
 * inflated tree into a 23-slot array, using viewIdMap to place each view with a known ID, and the
 * private constructor casts each slot into the parent's fields. The layout has no binding
 * variables, so the dirty flag only records that a rebind was asked for: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

public class ActivitySetOtherImageBackgroundBindingImpl extends ActivitySetOtherImageBackgroundBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	/**
	 * Slot 0 holds the root, so IDs start at 1; these 22 entries plus that slot give the 23 passed
	 * to mapBindings.
	 */
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(ViewIds.main, 1);
		viewIdMap.put(ViewIds.back, 2);
		viewIdMap.put(ViewIds.albumselect, 3);
		viewIdMap.put(ViewIds.close, 4);
		viewIdMap.put(ViewIds.closee, 5);
		viewIdMap.put(ViewIds.recent_album, 6);
		viewIdMap.put(ViewIds.m_multi_select_done, 7);
		viewIdMap.put(ViewIds.rv_images, 8);
		viewIdMap.put(ViewIds.animation, 9);
		viewIdMap.put(ViewIds.select_bottom_sheet, 10);
		viewIdMap.put(ViewIds.select_photos_msg, 11);
		viewIdMap.put(ViewIds.delete_all_image, 12);
		viewIdMap.put(ViewIds.rv_selected_photos, 13);
		viewIdMap.put(ViewIds.album_frame_layout, 14);
		viewIdMap.put(ViewIds.rv_albums, 15);
		viewIdMap.put(ViewIds.preview, 16);
		viewIdMap.put(ViewIds.preview_image, 17);
		viewIdMap.put(ViewIds.permission_layout, 18);
		viewIdMap.put(ViewIds.textView, 19);
		viewIdMap.put(ViewIds.opensetting, 20);
		viewIdMap.put(ViewIds.allow_button, 21);
		viewIdMap.put(ViewIds.adViewContainer, 22);
	}

	// views
	@NonNull
	private final RelativeLayout rootLayout;

	public ActivitySetOtherImageBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent,
													  @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
	}

	private ActivitySetOtherImageBackgroundBindingImpl(DataBindingComponent bindingComponent,
													   View root, Object[] bindings) {
		// The 0 registers no observable fields. Each index must agree with viewIdMap:
		// ViewIds.adViewContainer maps to 22, so bindings[22] becomes adViewContainer.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[22]
				, (FrameLayout) bindings[14]
				, (LinearLayout) bindings[3]
				, (TextView) bindings[21]
				, (View) bindings[9]
				, (AppCompatImageView) bindings[2]
				, (AppCompatImageView) bindings[4]
				, (AppCompatImageView) bindings[5]
				, (AppCompatImageView) bindings[12]
				, (LinearLayout) bindings[7]
				, (FrameLayout) bindings[1]
				, (ImageView) bindings[20]
				, (RelativeLayout) bindings[18]
				, (FrameLayout) bindings[16]
				, (ImageView) bindings[17]
				, (TextView) bindings[6]
				, (RecyclerView) bindings[15]
				, (RecyclerView) bindings[8]
				, (RecyclerView) bindings[13]
				, (ConstraintLayout) bindings[10]
				, (TextView) bindings[11]
				, (TextView) bindings[19]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the tag the runtime used to find the root. setRootTag then stores this binding on
		// the root so DataBindingUtil can return it for that view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The field starts as all ones, but the constructor's call here replaces that with
			// just bit 0 before outside code can read it.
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
		// With no variables declared, every id is reported as set and nothing is stored.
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
			// No expressions are bound, so clearing the flag is the whole effect, and
			// hasPendingBindings turns false.
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;

}
