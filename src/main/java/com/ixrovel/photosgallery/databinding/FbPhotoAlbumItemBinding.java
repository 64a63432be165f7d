/*
 * View binding whose layout root is itself a RecyclerView, so list and the root are the same
 * object and no child is looked up.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.photosgallery.R;

public final class FbPhotoAlbumItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FbPhotoAlbumItemBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FbPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fb_photo_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbPhotoAlbumItemBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list aliases the root; the cast fails with ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new FbPhotoAlbumItemBinding((RecyclerView) rootView, list);
  }
}
