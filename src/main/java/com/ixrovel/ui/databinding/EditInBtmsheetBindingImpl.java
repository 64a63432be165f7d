/*
 * Fills the EditInBtmsheetBinding view fields from an inflated layout: a static table maps sixteen
 * view ids to slots 1 to 16 of a bindings array, mapBindings fills that array from the view tree,
 * and the constructor casts each slot into the superclass. With no variables or observed fields,
 * the rebind cycle only sets and clears a dirty flag.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixrovel.ui.R;

/** No variables: the only binding state is the dirty flag. Slot 0 is the root. */
public class EditInBtmsheetBindingImpl extends EditInBtmsheetBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.add_style, 1);
    sViewsWithIds.put(R.id.ads, 2);
    sViewsWithIds.put(R.id.ch_setting, 3);
    sViewsWithIds.put(R.id.edit, 4);
    sViewsWithIds.put(R.id.edit_txt, 5);
    sViewsWithIds.put(R.id.g_txt, 6);
    sViewsWithIds.put(R.id.generate, 7);
    sViewsWithIds.put(R.id.gray_strip, 8);
    sViewsWithIds.put(R.id.linearLayout, 9);
    sViewsWithIds.put(R.id.logo, 10);
    sViewsWithIds.put(R.id.model_style, 11);
    sViewsWithIds.put(R.id.slct_model, 12);
    sViewsWithIds.put(R.id.textView, 13);
    sViewsWithIds.put(R.id.txtmodel, 14);
    sViewsWithIds.put(R.id.txtsettings, 15);
    sViewsWithIds.put(R.id.watch_an_ad, 16);
  }

  /**
   * Starts with all bits set, so a pending binding is reported even before invalidateAll.
   */
  private long dirtyFlags = -1;

  public EditInBtmsheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the root in slot 0 plus the 16 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private EditInBtmsheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields; each cast must match the view type of its slot
    // in the layout.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (EditText) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (TextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (TextView) bindings[16]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the flag and requesting a rebind leads to executeBindings, which clears the flag.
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
    // No variable ids are accepted, so every call reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
