/*
 * Binds the full-screen photo layout, rooted at a RelativeLayout, to typed references for its app
 * bar, image view, save button and toolbar. Inflation and binding share one path, with both
 * inflate overloads ending in bind, which looks up all four views and throws on the first one
 * absent.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrovel.photosgallery.R;

public final class ActivityFullScreenFbPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button imgSave;

  @NonNull
  public final Toolbar tlbar;

  private ActivityFullScreenFbPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull ImageView imageView, @NonNull Button imgSave,
      @NonNull Toolbar tlbar) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imageView = imageView;
    this.imgSave = imgSave;
    this.tlbar = tlbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenFbPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenFbPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true attachToParent needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_full_screen_fb_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenFbPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go actionbar, imageView, imgSave, tlbar; since id is set before each, a break leaves
    // it on the first ID not found.
    missingId: {
      id = R.id.actionbar;
      AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSave;
      Button imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.tlbar;
      Toolbar tlbar = ViewBindings.findChildViewById(rootView, id);
      if (tlbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new ActivityFullScreenFbPhotoBinding((RelativeLayout) rootView, actionbar, imageView,
          imgSave, tlbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
