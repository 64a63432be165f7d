/*
 * Binds the Christmas splash layout. bind finds six child views by id in a fixed order and stores
 * them, together with the RelativeLayout root, in final fields. inflate creates the tree from
 * R.layout.photo_activity_splash_chrismas and forwards its root to bind. A missing child stops the
 * lookups and raises a NullPointerException that names the first absent id.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class PhotoActivitySplashChrismasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final TextView badgetag;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoView videoView;

  private PhotoActivitySplashChrismasBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appDesc, @NonNull TextView badgetag, @NonNull ImageView header,
      @NonNull ImageView imageView2, @NonNull TextView title, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.badgetag = badgetag;
    this.header = header;
    this.imageView2 = imageView2;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoActivitySplashChrismasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoActivitySplashChrismasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root only when attachToParent is true. A true
    // flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.photo_activity_splash_chrismas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoActivitySplashChrismasBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. For
    // example, if title is missing, header and imageView2 have already been found, videoView is
    // never searched and the message names title.
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.badgetag;
      TextView badgetag = ViewBindings.findChildViewById(rootView, id);
      if (badgetag == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new PhotoActivitySplashChrismasBinding((RelativeLayout) rootView, appDesc, badgetag,
          header, imageView2, title, videoView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
