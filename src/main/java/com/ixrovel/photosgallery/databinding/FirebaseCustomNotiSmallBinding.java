/*
 * Wraps the small notification layout: a LinearLayout root with one required ImageView found by
 * the image_view id. Both inflate overloads inflate that layout and end in bind, which can also be
 * used on a view inflated elsewhere. A missing image view ends in a NullPointerException that
 * names its resource.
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

public final class FirebaseCustomNotiSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private FirebaseCustomNotiSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirebaseCustomNotiSmallBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited early only when the lookup finds nothing. The normal path returns from
    // inside it.
    missingId: {
      id = R.id.image_view;
      // The id here is image_view, not the imageView id used by the photo fragment binding, so the
      // two layouts are looked up by different ids.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FirebaseCustomNotiSmallBinding((LinearLayout) rootView, imageView);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FirebaseCustomNotiSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirebaseCustomNotiSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's root; when attachToParent
    // is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.firebase_custom_noti_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
