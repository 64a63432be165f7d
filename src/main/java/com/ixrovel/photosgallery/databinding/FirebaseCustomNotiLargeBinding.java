/*
 * Wraps the large notification layout: a LinearLayout root with one required ImageView found by
 * the image_large id. The inflate overloads inflate that layout and pass the result to bind, and
 * bind can also be called directly on an existing view. A missing image view ends in a
 * NullPointerException that names its resource.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class FirebaseCustomNotiLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLarge;

  private FirebaseCustomNotiLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLarge) {
    this.rootView = rootView;
    this.imageLarge = imageLarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirebaseCustomNotiLargeBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early only when a lookup fails. Success returns inside it, so the lines
    // after it are purely the error path.
    missingId: {
      id = R.id.image_large;
      ImageView imageLarge = ViewBindings.findChildViewById(rootView, id);
      if (imageLarge == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new FirebaseCustomNotiLargeBinding((LinearLayout) rootView, imageLarge);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FirebaseCustomNotiLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirebaseCustomNotiLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. addView below does the attaching, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.firebase_custom_noti_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
