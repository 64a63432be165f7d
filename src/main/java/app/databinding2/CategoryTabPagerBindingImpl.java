/*
 * Binds a layout holding a CategoryTabLayout and a ViewPager under a LinearLayout root.
 * mapBindings fills a three-slot array, with the root in slot 0 and the two IDs of viewIdMap in
 * slots 1 and 2. The private constructor then passes the tab layout and the pager, in that order,
 * to the NeonsPagerItemBinding constructor. The layout has no variables, so the dirty flag only
 * records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrelin.CategoryTabLayout;

import app.resources3.ViewIds;

public class CategoryTabPagerBindingImpl extends NeonsPagerItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(ViewIds.m_category_tabLayout, 1);
		viewIdMap.put(ViewIds.m_view_pager, 2);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;

	public CategoryTabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	private CategoryTabPagerBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The arguments follow the order the parent constructor takes them: slot 1 holds the tab
		// layout and slot 2 the pager, as set in viewIdMap.
		super(bindingComponent, root, 0
				, (CategoryTabLayout) bindings[1]
				, (ViewPager) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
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
