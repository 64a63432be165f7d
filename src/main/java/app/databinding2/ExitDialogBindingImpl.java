/*
 * Binds the exit dialog layout. mapBindings walks the tree into a seven-slot array, and the
 * private constructor hands the slots to the parent's fields while keeping one extra FrameLayout
 * for itself. The dirty flag only records a pending rebind, since the layout has no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class ExitDialogBindingImpl extends ExitDialogBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	/**
	 * IDs start at 2 because slots 0 and 1 are taken by views that mapBindings finds by their
	 * binding tags: the root at 0 and the FrameLayout at 1.
	 */
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(ViewIds.exit_bg, 2);
		viewIdMap.put(ViewIds.exitImage, 3);
		viewIdMap.put(ViewIds.m_continue, 4);
		viewIdMap.put(ViewIds.tv_recreateAlbum, 5);
		viewIdMap.put(ViewIds.tv_discard, 6);
	}

	// views
	@NonNull
	private final FrameLayout frameRoot;

	public ExitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
								 @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
	}

	private ExitDialogBindingImpl(DataBindingComponent bindingComponent,
								  View root, Object[] bindings) {
		// Slot 0, the root, goes into the parent's public rootLayout field, so callers get the
		// root as a RelativeLayout.
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[2]
				, (AppCompatImageView) bindings[3]
				, (RelativeLayout) bindings[0]
				, (TextView) bindings[4]
				, (TextView) bindings[6]
				, (TextView) bindings[5]
		);
		this.rootLayout.setTag(null);
		// Read from slot 1 after super returns; its tag is cleared like the root's, because
		// mapping is done.
		this.frameRoot = (FrameLayout) bindings[1];
		this.frameRoot.setTag(null);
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
