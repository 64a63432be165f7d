/*
 * View binding for a LinearLayout row with two TextViews, content and id. bind finds them by id
 * and throws naming the first one that is missing. inflate adds the root to the parent only when
 * asked, then binds it.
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

public final class FacebookAlbumFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * This field shares its name with bind's local int id.
   */
  @NonNull
  public final TextView id;

  private FacebookAlbumFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView id) {
    this.rootView = rootView;
    this.content = content;
    this.id = id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookAlbumFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookAlbumFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.facebook_album_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookAlbumFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks content first, then id; the first missing one ends the block and is reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because the int id must keep holding the resource id for the error message.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FacebookAlbumFragmentItemBinding((LinearLayout) rootView, content, id_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
