/*
 * Wraps R.layout.copy_or_move_dialog, whose root must be a LinearLayout, and binds two Buttons,
 * cancel and imageMove. Callers either inflate through an overload, which may add the root to a
 * parent, or bind an existing tree. In both cases bind looks up both buttons and throws a
 * NullPointerException naming the first missing one.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class CopyOrMoveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button imageMove;

  /**
   * Both parameters are Buttons, so swapping them here or in bind's call would still compile but
   * would put the image_move view in cancel.
   */
  private CopyOrMoveDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button imageMove) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imageMove = imageMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyOrMoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyOrMoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; addView below attaches the root, and it needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.copy_or_move_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyOrMoveDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its ID.
    int id;
    // cancel is looked up before image_move, so if both are missing the message names cancel.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image_move;
      Button imageMove = ViewBindings.findChildViewById(rootView, id);
      if (imageMove == null) {
        break missingId;
      }

      return new CopyOrMoveDialogBinding((LinearLayout) rootView, cancel, imageMove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
