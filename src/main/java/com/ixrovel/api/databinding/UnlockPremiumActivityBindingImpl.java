/*
 * Concrete binding for unlock_premium_activity, with no variables and no observed fields. The
 * constructor maps the layout's views into slots and hands them to UnlockPremiumActivityBinding.
 * The dirty flag only records whether a rebind is pending.
 */
package com.ixrovel.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.api.R;

/** No variables: the only binding state is the dirty flag. Slot 0 is the root. */
public class UnlockPremiumActivityBindingImpl extends UnlockPremiumActivityBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the bindings[] indexes cast in the constructor, because mapBindings
    // stores each listed view at its slot.
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.m_ad_text, 2);
    sViewsWithIds.put(R.id.m_cl_premium, 3);
    sViewsWithIds.put(R.id.m_free_unlock, 4);
    sViewsWithIds.put(R.id.m_progress, 5);
    sViewsWithIds.put(R.id.m_rv_sticker_data, 6);
    sViewsWithIds.put(R.id.m_sticker_count, 7);
    sViewsWithIds.put(R.id.m_unlock_category, 8);
  }

  private long dirtyFlags = -1;

  public UnlockPremiumActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private UnlockPremiumActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (ConstraintLayout) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5],
        (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, which tells the caller the variable was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a rebind does. hasPendingBindings then stays false until the next
      // invalidateAll.
      dirtyFlags = 0;
    }
  }
}
