/*
 * Binds the check-box image item. mapBindings fills a three-slot array: the root FrameLayout in
 * slot 0, the image in slot 1 and the check box in slot 2. The private constructor passes them to
 * the parent. The layout has no variables, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class ImageCheckItemBindingImpl extends ImageCheckItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(ViewIds.m_image_item, 1);
		viewIdMap.put(ViewIds.m_check_view, 2);
	}

	// views
	@NonNull
	private final FrameLayout rootLayout;

	public ImageCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	private ImageCheckItemBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The check box comes first because the parent constructor takes it first, even though its
		// slot is 2.
		super(bindingComponent, root, 0
				, (CheckBox) bindings[2]
				, (ImageView) bindings[1]
		);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		// Every variable id is accepted and ignored, as the layout declares none.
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
