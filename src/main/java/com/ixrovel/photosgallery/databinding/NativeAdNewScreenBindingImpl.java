/*
 * Concrete data binding for native_ad_new_screen. It maps the layout's views into an array, passes
 * them to the abstract parent's fields, and tracks pending work with a dirty-flag word guarded by
 * synchronized blocks. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings later clears the flags. The ViewModal variable is stored and can be read back,
 * but no view is written from it.
 */
package com.ixrovel.photosgallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.RoundRectCornerImageView;

import viewmodel.ViewModal;

public class NativeAdNewScreenBindingImpl extends NativeAdNewScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is absent
   * because the constructor reads it as the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view, 1);
    sViewsWithIds.put(R.id.ad_unit, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.native_ad_title, 4);
    sViewsWithIds.put(R.id.native_ad_call_to_action, 5);
    sViewsWithIds.put(R.id.card_view, 6);
    sViewsWithIds.put(R.id.native_ad_media, 7);
  }

  public NativeAdNewScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 8 covers slots 0 through 7, which is the root plus the seven ids
    // registered in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NativeAdNewScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange having no observables to handle; slot 0
    // becomes mainAdView and the other slots follow the id map, for example slot 3 becomes
    // adAppIcon.
    super(bindingComponent, root, 0
        , (com.ixrovel.themelibrary.RoundRectCornerImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.Button) bindings[5]
        , (com.google.android.gms.ads.nativead.MediaView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.mainAdView.setTag(null);
    // The root's tag is cleared before setRootTag runs, so the tag that remains is the one data
    // binding sets.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with a single bit, 0x2, which makes
        // hasPendingBindings return true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is routed to setViewModal; any other id leaves the binding untouched and
    // returns false.
    if (3 == variableId) {
      setViewModal((ViewModal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModal(@Nullable ViewModal ViewModal) {
    this.mViewModal = ViewModal;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the only work done here, so a pending rebind ends without touching
        // any view.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll call then overwrites it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
