/*
 * Binds the title layout: a LinearLayout root containing another LinearLayout, exposed as
 * addMoreVideo, and a TextView, exposed as addPhoto. inflate builds the tree and hands it to bind,
 * which requires both children and throws on the first one absent.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoreVideo;

  @NonNull
  public final TextView addPhoto;

  private TitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addMoreVideo,
      @NonNull TextView addPhoto) {
    this.rootView = rootView;
    this.addMoreVideo = addMoreVideo;
    this.addPhoto = addPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes root the title layout's own root rather than parent, which bind needs to
    // find the children.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_more_video_;
      LinearLayout addMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (addMoreVideo == null) {
        break missingId;
      }

      id = R.id.add_photo;
      TextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      // The LinearLayout cast applies only to the root; the child addMoreVideo is also a
      // LinearLayout but was already typed by its lookup.
      return new TitleBinding((LinearLayout) rootView, addMoreVideo, addPhoto);
    }
    // If add_more_video_ is found but add_photo is not, the message ends with id/add_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
