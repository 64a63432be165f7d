/*
 * Gives typed access to the alert_dialog layout's ConstraintLayout root, its message text and its
 * OK text view. inflate builds the tree, and bind looks up both children, throwing
 * NullPointerException naming the first missing id.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView okBtn;

  private AlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemText,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. With attachToParent true it is added explicitly, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // item_text is checked before ok_btn, so id holds whichever lookup broke out.
    missingId: {
      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; anything else fails the cast.
      return new AlertDialogBinding((ConstraintLayout) rootView, itemText, okBtn);
    }
    // Reached only after a break. The message is the fixed prefix followed by the resource name of
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
