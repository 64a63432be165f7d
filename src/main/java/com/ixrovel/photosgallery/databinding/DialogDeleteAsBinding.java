/*
 * Binds the dialog_delete_as layout: a RelativeLayout root, also exposed as dialogHolder, holding
 * four text views, dialogBody, negativeClick, positiveClick and ttle. inflate creates the view and
 * passes it to bind. bind finds the four children by id, throws NullPointerException naming the
 * first one that is missing, and builds the binding only when all of them are present.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class DialogDeleteAsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBody;

  /**
   * Same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout dialogHolder;

  @NonNull
  public final TextView negativeClick;

  @NonNull
  public final TextView positiveClick;

  @NonNull
  public final TextView ttle;

  private DialogDeleteAsBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogBody,
      @NonNull RelativeLayout dialogHolder, @NonNull TextView negativeClick,
      @NonNull TextView positiveClick, @NonNull TextView ttle) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.dialogHolder = dialogHolder;
    this.negativeClick = negativeClick;
    this.positiveClick = positiveClick;
    this.ttle = ttle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards so that bind
    // always gets the dialog root, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of the block with id still holding the id that failed. For
    // example, if dialog_body and negative_click are found but positive_click is missing, id is
    // R.id.positive_click when the error code runs.
    missingId: {
      id = R.id.dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      // The root stands in for the holder view, so this step cannot fail the lookup; a root that
      // is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout dialogHolder = (RelativeLayout) rootView;

      id = R.id.negative_click;
      TextView negativeClick = ViewBindings.findChildViewById(rootView, id);
      if (negativeClick == null) {
        break missingId;
      }

      id = R.id.positive_click;
      TextView positiveClick = ViewBindings.findChildViewById(rootView, id);
      if (positiveClick == null) {
        break missingId;
      }

      id = R.id.ttle;
      TextView ttle = ViewBindings.findChildViewById(rootView, id);
      if (ttle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so no field of the binding is ever null.
      return new DialogDeleteAsBinding((RelativeLayout) rootView, dialogBody, dialogHolder,
          negativeClick, positiveClick, ttle);
    }
    // The full resource name of the missing view goes into the message, so a layout without that
    // id fails with a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
