/*
 * Wraps album_fragment_item_list: a NestedScrollView root holding a RecyclerView, an empty-list
 * LinearLayout, a ShapeableImageView, an ImageView and an included header. bind looks each id up
 * in a fixed order and turns the header view into its own RecentHeaderBinding, so callers reach
 * the header's children through that nested object. The first id not found ends binding with a
 * NullPointerException that names it.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.photosgallery.R;

public final class AlbumFragmentItemListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final LinearLayout emptyPhotoList;

  @NonNull
  public final ShapeableImageView mBannerOfAi;

  /**
   * Nested binding for the included header. Its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final RecentHeaderBinding recentHeader;

  @NonNull
  public final ImageView zrpZ;

  private AlbumFragmentItemListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView albumRv, @NonNull LinearLayout emptyPhotoList,
      @NonNull ShapeableImageView mBannerOfAi, @NonNull RecentHeaderBinding recentHeader,
      @NonNull ImageView zrpZ) {
    this.rootView = rootView;
    this.albumRv = albumRv;
    this.emptyPhotoList = emptyPhotoList;
    this.mBannerOfAi = mBannerOfAi;
    this.recentHeader = recentHeader;
    this.zrpZ = zrpZ;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.album_fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: albumRv, empty_photo_list, m_banner_of_ai, recent_header, zrp_z.
    // If the first three are found but recent_header is not, id holds R.id.recent_header at the
    // break and the message names it.
    missingId: {
      id = R.id.albumRv;
      RecyclerView albumRv = ViewBindings.findChildViewById(rootView, id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.empty_photo_list;
      LinearLayout emptyPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotoList == null) {
        break missingId;
      }

      id = R.id.m_banner_of_ai;
      ShapeableImageView mBannerOfAi = ViewBindings.findChildViewById(rootView, id);
      if (mBannerOfAi == null) {
        break missingId;
      }

      id = R.id.recent_header;
      // Looked up as a plain View, because its children are resolved by the nested binding below.
      View recentHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentHeader == null) {
        break missingId;
      }
      // RecentHeaderBinding.bind runs on the found view and can throw for its own ids before zrp_z
      // is ever checked.
      RecentHeaderBinding binding_recentHeader = RecentHeaderBinding.bind(recentHeader);

      id = R.id.zrp_z;
      ImageView zrpZ = ViewBindings.findChildViewById(rootView, id);
      if (zrpZ == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws if the layout's root is of another type.
      return new AlbumFragmentItemListBinding((NestedScrollView) rootView, albumRv, emptyPhotoList,
          mBannerOfAi, binding_recentHeader, zrpZ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
