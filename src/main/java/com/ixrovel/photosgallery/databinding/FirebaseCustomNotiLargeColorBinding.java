/*
 * Wraps the coloured large notification layout, a LinearLayout root that also serves as the
 * gradient background and holds one required ImageView. The gradientBg and rootView fields
 * therefore refer to the same object. The inflate overloads inflate the layout and forward its
 * root to bind, which looks up only the image view by id. A missing image view ends in a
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

public final class FirebaseCustomNotiLargeColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gradientBg;

  @NonNull
  public final ImageView imageLarge;

  private FirebaseCustomNotiLargeColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gradientBg, @NonNull ImageView imageLarge) {
    this.rootView = rootView;
    this.gradientBg = gradientBg;
    this.imageLarge = imageLarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirebaseCustomNotiLargeColorBinding bind(@NonNull View rootView) {
    int id;
    // The cast that yields gradientBg cannot reach the error path, so only the image_large lookup
    // can break out of this block.
    missingId: {
      // The root layout itself is the gradient background.
      LinearLayout gradientBg = (LinearLayout) rootView;

      // This is the only child lookup, so on failure the id recorded here is the one the exception
      // reports.
      id = R.id.image_large;
      ImageView imageLarge = ViewBindings.findChildViewById(rootView, id);
      if (imageLarge == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through gradientBg, as the
      // background, so both fields refer to the same LinearLayout.
      return new FirebaseCustomNotiLargeColorBinding((LinearLayout) rootView, gradientBg,
          imageLarge);
    }
    // Maps the id back to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FirebaseCustomNotiLargeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirebaseCustomNotiLargeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the LinearLayout root and not the
    // parent; a non-LinearLayout root fails the casts in bind.
    View root = inflater.inflate(R.layout.firebase_custom_noti_large_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
