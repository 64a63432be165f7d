/*
 * Exposes the close ImageView and update Button of update_required_view and builds bindings for
 * it. Both inflate overloads inflate the layout, attach it if asked, then pass the view to bind.
 * bind constructs UpdateRequiredViewBindingImpl with no binding component.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of update_required_view: its views by id. */
public abstract class UpdateRequiredViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.Button updateBtn;

  protected UpdateRequiredViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeBtn, android.widget.Button updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.updateBtn = updateBtn;
  }

  @NonNull
  public static UpdateRequiredViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRequiredViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false lets the parent supply layout params only. The view is
    // added by hand on the next line, and only when a non-null root was given with attachToRoot
    // true.
    View view = inflater.inflate(R.layout.update_required_view, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static UpdateRequiredViewBinding bind(@NonNull View view) {
    return new UpdateRequiredViewBindingImpl(null, view);
  }
}
