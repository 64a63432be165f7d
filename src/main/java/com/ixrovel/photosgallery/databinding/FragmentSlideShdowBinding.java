/*
 * Binds the slideshow layout, rooted at a RelativeLayout, to four typed fields: a LinearLayout
 * holder, an ImageView, a ViewFlipper and a TextView. inflate loads R.layout.fragment_slide_shdow
 * and delegates to bind. bind checks each required child in turn and builds the binding only when
 * all four are found. Otherwise it throws with the missing id's resource name.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class FragmentSlideShdowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomViewHolder;

  @NonNull
  public final ImageView closeShow;

  @NonNull
  public final ViewFlipper imageFrame;

  @NonNull
  public final TextView showTimer;

  private FragmentSlideShdowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomViewHolder, @NonNull ImageView closeShow,
      @NonNull ViewFlipper imageFrame, @NonNull TextView showTimer) {
    this.rootView = rootView;
    this.bottomViewHolder = bottomViewHolder;
    this.closeShow = closeShow;
    this.imageFrame = imageFrame;
    this.showTimer = showTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideShdowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideShdowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. The
    // optional addView keeps attaching in one place, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_slide_shdow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideShdowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup jumps past the constructor with id unchanged. For example, if
    // imageFrame is absent, the loop stops at it, and showTimer is never looked up or reported.
    missingId: {
      id = R.id.bottomViewHolder;
      LinearLayout bottomViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewHolder == null) {
        break missingId;
      }

      id = R.id.closeShow;
      ImageView closeShow = ViewBindings.findChildViewById(rootView, id);
      if (closeShow == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      // The generic lookup casts to the declared type on assignment. The view with this id must
      // therefore be a ViewFlipper, or a ClassCastException is thrown here instead of the
      // missing-view error.
      ViewFlipper imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.showTimer;
      TextView showTimer = ViewBindings.findChildViewById(rootView, id);
      if (showTimer == null) {
        break missingId;
      }

      return new FragmentSlideShdowBinding((RelativeLayout) rootView, bottomViewHolder, closeShow,
          imageFrame, showTimer);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
