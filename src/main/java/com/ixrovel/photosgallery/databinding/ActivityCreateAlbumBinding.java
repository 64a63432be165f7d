/*
 * Gives typed access to the activity_create_album layout. It exposes the ad container, the album
 * name input, the error text, the gradientShadow view and the toolbar alongside the LinearLayout
 * root. Inflating hands the new tree to bind, which finds the five children by ID in that order.
 * It builds the binding only when all five are present. A failed lookup ends in a
 * NullPointerException carrying the resource name of the first child not found, so a half-filled
 * binding is never built.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivityCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final EditText albumName;

  @NonNull
  public final TextView error;

  /**
   * Typed as a plain View, so any view class can carry the gradientShadow ID.
   */
  @NonNull
  public final View gradientShadow;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCreateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull EditText albumName, @NonNull TextView error,
      @NonNull View gradientShadow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.albumName = albumName;
    this.error = error;
    this.gradientShadow = gradientShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_album, parent, false);
    // Calling this overload with attachToParent true requires a non-null parent, because addView
    // is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks to the error path below with id still set, so the later
    // lookups are skipped.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.album_name;
      EditText albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.gradientShadow;
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreateAlbumBinding((LinearLayout) rootView, adViewContainer, albumName,
          error, gradientShadow, toolbar);
    }
    // For example, if error is not found, id holds R.id.error here and the message ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
