/*
 * Binds the newer base content layout, which has the same shape as the older one: a RelativeLayout
 * root, a FrameLayout container and a gradientShadow view. inflate builds the tree from
 * R.layout.photo_content_base_new and bind resolves container and then gradientShadow. The root
 * doubles as contentbase, and a missing child ends in a NullPointerException naming its id.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class PhotoContentBaseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout contentbase;

  /**
   * Typed as plain View, so a view of any class with the gradientShadow id binds here without a
   * cast failure.
   */
  @NonNull
  public final View gradientShadow;

  private PhotoContentBaseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout contentbase,
      @NonNull View gradientShadow) {
    this.rootView = rootView;
    this.container = container;
    this.contentbase = contentbase;
    this.gradientShadow = gradientShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoContentBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoContentBaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation, so the parent only provides layout params; addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_content_base_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoContentBaseNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; if container is missing, bind stops here and reports container even when
      // gradientShadow is missing too.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root view itself is the contentbase layout
      RelativeLayout contentbase = (RelativeLayout) rootView;

      // Runs only after container was found and the root cast to RelativeLayout succeeded.
      id = R.id.gradientShadow;
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      // The same root object fills both the rootView and contentbase fields.
      return new PhotoContentBaseNewBinding((RelativeLayout) rootView, container, contentbase,
          gradientShadow);
    }
    // The message carries the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
