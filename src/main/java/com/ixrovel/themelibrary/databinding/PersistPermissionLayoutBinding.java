/*
 * Inflates persist_permission_layout and exposes its single button as a final field. Calling
 * inflate with only an inflater passes a null parent and no attaching, and every path ends in
 * bind.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of persist_permission_layout: its views by id. */
public abstract class PersistPermissionLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id mGoToPermission, cast to Button.
   */
  @NonNull
  public final android.widget.Button mGoToPermission;

  protected PersistPermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button mGoToPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGoToPermission = mGoToPermission;
  }

  @NonNull
  public static PersistPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached; the next line attaches it only for a non-null root with attachToRoot
    // true.
    View view = inflater.inflate(R.layout.persist_permission_layout, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static PersistPermissionLayoutBinding bind(@NonNull View view) {
    // The bindingComponent passed is null, so no custom binding adapters are supplied.
    return new PersistPermissionLayoutBindingImpl(null, view);
  }
}
