/*
 * Wraps album_detail_fragment_item_list2, whose root view is itself a RecyclerView. No child
 * lookup is done, so getRoot and list both return that same view.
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

public final class AlbumDetailFragmentItemList2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, kept as a separate field under the name list.
   */
  @NonNull
  public final RecyclerView list;

  private AlbumDetailFragmentItemList2Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDetailFragmentItemList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDetailFragmentItemList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_detail_fragment_item_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDetailFragmentItemList2Binding bind(@NonNull View rootView) {
    // A null root fails fast here with a NullPointerException whose message is rootView, before
    // any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new AlbumDetailFragmentItemList2Binding((RecyclerView) rootView, list);
  }
}
