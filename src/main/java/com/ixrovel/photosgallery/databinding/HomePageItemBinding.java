/*
 * Gives typed access to the eight child views of the home_page_item layout: a header area, a card
 * with a first image, a play image and an inner RecyclerView. Callers either inflate the layout or
 * pass an existing root to bind, and both paths end in bind. bind resolves each child once in a
 * fixed order. If any child is missing, no instance is built and the thrown message names the
 * first missing id; the root must also be a LinearLayout.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class HomePageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final FrameLayout firstImageContainer;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView playImage;

  /**
   * A RecyclerView here, although HomePage2Binding binds the same rv_photo id as a GridView; the
   * type check in bind applies to this layout only.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView viewAll;

  private HomePageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull FrameLayout firstImageContainer, @NonNull RelativeLayout headerParent,
      @NonNull CardView imageCard, @NonNull ImageView playImage, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvHeader, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstImageContainer = firstImageContainer;
    this.headerParent = headerParent;
    this.imageCard = imageCard;
    this.playImage = playImage;
    this.rvPhoto = rvPhoto;
    this.tvHeader = tvHeader;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is left to the addView call so that it
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing child jumps past the constructor to the error below. Because id is reassigned
    // before each lookup, the message names the view that failed. For instance, with first_image,
    // first_image_container and header_parent present but image_card absent, the error names
    // image_card.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_image_container;
      FrameLayout firstImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstImageContainer == null) {
        break missingId;
      }

      id = R.id.header_parent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws a ClassCastException if
      // the layout's root is not a LinearLayout.
      return new HomePageItemBinding((LinearLayout) rootView, firstImage, firstImageContainer,
          headerParent, imageCard, playImage, rvPhoto, tvHeader, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
