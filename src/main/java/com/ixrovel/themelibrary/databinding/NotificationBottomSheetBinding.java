/*
 * Inflates notification_bottom_sheet and exposes its two text views as final fields. The
 * implementation's constructor fills them through the protected constructor, and every inflate
 * path finishes in bind.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of notification_bottom_sheet: its views by id. */
public abstract class NotificationBottomSheetBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the implementation's bindings array, the view with id note.
   */
  @NonNull
  public final android.widget.TextView note;

  /**
   * Filled from slot 2, the view with id m_go_to_permission, typed as a TextView here.
   */
  @NonNull
  public final android.widget.TextView mGoToPermission;

  protected NotificationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView note, android.widget.TextView mGoToPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.mGoToPermission = mGoToPermission;
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is done by hand on the next line, and only when attachToRoot is true and root is
    // not null.
    View view = inflater.inflate(R.layout.notification_bottom_sheet, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static NotificationBottomSheetBinding bind(@NonNull View view) {
    return new NotificationBottomSheetBindingImpl(null, view);
  }
}
