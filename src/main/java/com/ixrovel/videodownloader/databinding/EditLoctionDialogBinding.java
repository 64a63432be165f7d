/*
 * Wraps the edit_loction_dialog layout, a LinearLayout whose single required child is an EditText.
 * inflate builds the tree and passes it to bind; bind can also wrap an existing tree. If the
 * EditText is absent, bind throws a NullPointerException naming its id.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.videodownloader.R;

public final class EditLoctionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evLocation;

  /**
   * Private, so only bind creates instances, and only after confirming evLocation exists.
   */
  private EditLoctionDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText evLocation) {
    this.rootView = rootView;
    this.evLocation = evLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLoctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done by addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static EditLoctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_loction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLoctionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the failure path after the block can report which id was missing.
      id = R.id.ev_location;
      EditText evLocation = ViewBindings.findChildViewById(rootView, id);
      if (evLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new EditLoctionDialogBinding((LinearLayout) rootView, evLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
