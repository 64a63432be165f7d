/*
 * Binds the fragment_videofolder_list layout, whose root is a NestedScrollView, to six typed child
 * views, including a RecyclerView and several containers. inflate hands the inflated root to bind,
 * which resolves the children by ID in a fixed order. bind constructs the binding only when every
 * child is found. The first missing child stops the lookups and raises an exception that names its
 * ID.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class FragmentVideofolderListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CardView adViewContainer;

  @NonNull
  public final ImageView emptyListId;

  @NonNull
  public final LinearLayout emptyPhotoList;

  /**
   * Declared as plain View, so a view of any type under home_ad_holder satisfies the lookup.
   */
  @NonNull
  public final View homeAdHolder;

  @NonNull
  public final RecyclerView list;

  private FragmentVideofolderListBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull CardView adViewContainer,
      @NonNull ImageView emptyListId, @NonNull LinearLayout emptyPhotoList, @NonNull View homeAdHolder,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adViewContainer = adViewContainer;
    this.emptyListId = emptyListId;
    this.emptyPhotoList = emptyPhotoList;
    this.homeAdHolder = homeAdHolder;
    this.list = list;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideofolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideofolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the NestedScrollView root rather than the parent.
    // The parent, if given, still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_videofolder_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideofolderListBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path reports the ID that just failed.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      CardView adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.empty_list_id;
      ImageView emptyListId = ViewBindings.findChildViewById(rootView, id);
      if (emptyListId == null) {
        break missingId;
      }

      id = R.id.empty_photo_list;
      LinearLayout emptyPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotoList == null) {
        break missingId;
      }

      id = R.id.home_ad_holder;
      View homeAdHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeAdHolder == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new FragmentVideofolderListBinding((NestedScrollView) rootView, adContainer,
          adViewContainer, emptyListId, emptyPhotoList, homeAdHolder, list);
    }
    // For example, if ad_container is absent, the first lookup breaks with id set to
    // R.id.ad_container and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
