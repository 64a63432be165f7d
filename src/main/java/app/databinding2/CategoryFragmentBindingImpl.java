/*
 * Binds category_fragment. The public constructor has mapBindings walk the inflated tree into a
 * five-slot array, with the root in slot 0 and the four IDs of viewIdMap in slots 1 to 4. The
 * private constructor casts those slots into the parent's fields. No variables or observable
 * fields exist, so the dirty flag just marks a pending rebind that executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(ViewIds.rvSticker, 1);
		viewIdMap.put(ViewIds.downloadStickers, 2);
		viewIdMap.put(ViewIds.downloadIcon, 3);
		viewIdMap.put(ViewIds.downloadText, 4);
	}

	// views
	@NonNull
	private final RelativeLayout rootLayout;

	public CategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
	}

	private CategoryFragmentBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The 0 registers no observable fields. A cast throws ClassCastException if a layout
		// view's type differs from the one named here, for example a non-ImageView in slot 3.
		super(bindingComponent, root, 0
				, (ImageView) bindings[3]
				, (LinearLayout) bindings[2]
				, (TextView) bindings[4]
				, (RecyclerView) bindings[1]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 marks a pending rebind; requestRebind then schedules the pending bindings to
			// run.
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
