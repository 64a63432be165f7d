/*
 * Gives typed access to the home_screen_ui layout, whose root is a NestedScrollView holding twelve
 * bound children. One of those children is an included layout wrapped in its own
 * CreateCollageBinding. The inflate methods create the layout and pass its root to bind, which
 * resolves each child in a fixed order and builds the nested binding as soon as the include's root
 * is found. Every child must be present for an instance to be created; otherwise the error names
 * the first id that could not be found.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ui.SwitchButton;

public final class HomeScreenUiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cdCollage;

  @NonNull
  public final CardView cdEdit;

  @NonNull
  public final CardView cdGallery;

  /**
   * Unlike the other fields this is a binding, not a view. Its views are reached through it, and
   * its root is the view found under R.id.collageInclude.
   */
  @NonNull
  public final CreateCollageBinding collageInclude;

  @NonNull
  public final LottieAnimationView downloadAnimationView;

  @NonNull
  public final ImageView firstLiveImage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llInstagramDownloader;

  @NonNull
  public final ImageView secondLiveImage;

  /**
   * SwitchButton comes from the theme library, so the view under showLiveSwitch must be that class
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchButton showLiveSwitch;

  @NonNull
  public final TextView textLiveId;

  @NonNull
  public final ImageView thirdLiveImage;

  private HomeScreenUiBinding(@NonNull NestedScrollView rootView, @NonNull CardView cdCollage,
      @NonNull CardView cdEdit, @NonNull CardView cdGallery,
      @NonNull CreateCollageBinding collageInclude,
      @NonNull LottieAnimationView downloadAnimationView, @NonNull ImageView firstLiveImage,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llInstagramDownloader,
      @NonNull ImageView secondLiveImage, @NonNull SwitchButton showLiveSwitch,
      @NonNull TextView textLiveId, @NonNull ImageView thirdLiveImage) {
    this.rootView = rootView;
    this.cdCollage = cdCollage;
    this.cdEdit = cdEdit;
    this.cdGallery = cdGallery;
    this.collageInclude = collageInclude;
    this.downloadAnimationView = downloadAnimationView;
    this.firstLiveImage = firstLiveImage;
    this.ivCamera = ivCamera;
    this.llInstagramDownloader = llInstagramDownloader;
    this.secondLiveImage = secondLiveImage;
    this.showLiveSwitch = showLiveSwitch;
    this.textLiveId = textLiveId;
    this.thirdLiveImage = thirdLiveImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent. The root is attached afterwards only if attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.home_screen_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and id is updated before each one, so a break reports the view
    // just attempted. For example, if the three cards are found but collageInclude is missing, the
    // error names collageInclude.
    missingId: {
      id = R.id.cdCollage;
      CardView cdCollage = ViewBindings.findChildViewById(rootView, id);
      if (cdCollage == null) {
        break missingId;
      }

      id = R.id.cdEdit;
      CardView cdEdit = ViewBindings.findChildViewById(rootView, id);
      if (cdEdit == null) {
        break missingId;
      }

      id = R.id.cdGallery;
      CardView cdGallery = ViewBindings.findChildViewById(rootView, id);
      if (cdGallery == null) {
        break missingId;
      }

      id = R.id.collageInclude;
      // Looked up as a plain View. This check only confirms that the include is present; typed
      // access to its contents comes from the nested binding below.
      View collageInclude = ViewBindings.findChildViewById(rootView, id);
      if (collageInclude == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so its own checks run at this
      // point. Any exception from CreateCollageBinding.bind is not caught here and does not pass
      // through the missing-id message below.
      CreateCollageBinding binding_collageInclude = CreateCollageBinding.bind(collageInclude);

      id = R.id.downloadAnimationView;
      LottieAnimationView downloadAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (downloadAnimationView == null) {
        break missingId;
      }

      id = R.id.firstLiveImage;
      ImageView firstLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (firstLiveImage == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llInstagramDownloader;
      LinearLayout llInstagramDownloader = ViewBindings.findChildViewById(rootView, id);
      if (llInstagramDownloader == null) {
        break missingId;
      }

      id = R.id.secondLiveImage;
      ImageView secondLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (secondLiveImage == null) {
        break missingId;
      }

      id = R.id.showLiveSwitch;
      SwitchButton showLiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showLiveSwitch == null) {
        break missingId;
      }

      id = R.id.textLiveId;
      TextView textLiveId = ViewBindings.findChildViewById(rootView, id);
      if (textLiveId == null) {
        break missingId;
      }

      id = R.id.thirdLiveImage;
      ImageView thirdLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdLiveImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to NestedScrollView, which
      // throws a ClassCastException for any other root type.
      return new HomeScreenUiBinding((NestedScrollView) rootView, cdCollage, cdEdit, cdGallery,
          binding_collageInclude, downloadAnimationView, firstLiveImage, ivCamera,
          llInstagramDownloader, secondLiveImage, showLiveSwitch, textLiveId, thirdLiveImage);
    }
    // getResourceName turns the numeric id held at the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
