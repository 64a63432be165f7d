/*
 * Holds direct references to the eleven required views of the recent_header layout, whose root is
 * a NestedScrollView, so callers avoid repeated ID lookups. Each inflate overload inflates the
 * layout and passes its root to bind. bind looks up every required child by ID and builds an
 * immutable holder, or throws an exception naming the first ID it could not find.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class RecentHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete NestedScrollView type
   * instead of a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addMoreImages;

  @NonNull
  public final TextView addPhoto;

  @NonNull
  public final LinearLayout bottomHolder;

  @NonNull
  public final TextView byAlphaBate;

  @NonNull
  public final TextView byDateSort;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final RecyclerView rvRecentPhotos;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final LinearLayout sortHeader;

  @NonNull
  public final LinearLayout topHolder;

  @NonNull
  public final ImageView viewAll;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * can hold null.
   */
  private RecentHeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addMoreImages, @NonNull TextView addPhoto,
      @NonNull LinearLayout bottomHolder, @NonNull TextView byAlphaBate,
      @NonNull TextView byDateSort, @NonNull AppCompatImageView filter,
      @NonNull RecyclerView rvRecentPhotos, @NonNull AppCompatImageView search,
      @NonNull LinearLayout sortHeader, @NonNull LinearLayout topHolder, @NonNull ImageView viewAll) {
    this.rootView = rootView;
    this.addMoreImages = addMoreImages;
    this.addPhoto = addPhoto;
    this.bottomHolder = bottomHolder;
    this.byAlphaBate = byAlphaBate;
    this.byDateSort = byDateSort;
    this.filter = filter;
    this.rvRecentPhotos = rvRecentPhotos;
    this.search = search;
    this.sortHeader = sortHeader;
    this.topHolder = topHolder;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.recent_header, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed;
    // reaching the return inside means all eleven views were found.
    missingId: {
      id = R.id.add_more_images_;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when no
      // descendant has the ID.
      LinearLayout addMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (addMoreImages == null) {
        break missingId;
      }

      id = R.id.add_photo;
      TextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.bottomHolder;
      LinearLayout bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.byAlphaBate;
      TextView byAlphaBate = ViewBindings.findChildViewById(rootView, id);
      if (byAlphaBate == null) {
        break missingId;
      }

      id = R.id.byDateSort;
      TextView byDateSort = ViewBindings.findChildViewById(rootView, id);
      if (byDateSort == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.rvRecentPhotos;
      RecyclerView rvRecentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentPhotos == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sortHeader;
      LinearLayout sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }

      id = R.id.topHolder;
      LinearLayout topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
        break missingId;
      }

      id = R.id.viewAll;
      ImageView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's NestedScrollView root; a root of any
      // other type throws ClassCastException here.
      return new RecentHeaderBinding((NestedScrollView) rootView, addMoreImages, addPhoto,
          bottomHolder, byAlphaBate, byDateSort, filter, rvRecentPhotos, search, sortHeader,
          topHolder, viewAll);
    }
    // The lookups run in a fixed order, so only the first missing view is reported. For example,
    // if both filter and search are absent, the message names filter because its lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
