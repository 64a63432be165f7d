/*
 * View binding of one full-screen viewer page: inflating or binding yields the root plus its
 * zoomable PhotoView, looked up once by id and kept in final fields.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixrovel.photosgallery.R;

/** View binding of fragment_full_screen_photos: one viewer page, its zoomable image. */
public final class FragmentFullScreenPhotosBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PhotoView fullImage;

  private FragmentFullScreenPhotosBinding(@NonNull View rootView, @NonNull PhotoView fullImage) {
    this.rootView = rootView;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view only when asked lets the parent's
    // layout params apply while the caller decides on attachment.
    View root = inflater.inflate(R.layout.fragment_full_screen_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenPhotosBinding bind(@NonNull View rootView) {
    return new FragmentFullScreenPhotosBinding(rootView, rootView.findViewById(R.id.full_image));
  }
}
