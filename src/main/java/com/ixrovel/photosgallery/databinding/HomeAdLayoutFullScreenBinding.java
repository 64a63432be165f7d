/*
 * Gives typed access to the six child views of the home_ad_layout_full_screen layout under a
 * LinearLayout root. The inflate methods create the layout and hand its root to bind, and callers
 * that already hold the root call bind directly. bind looks up each child in a fixed order. It
 * either builds the instance with all six or throws with the name of the first one missing, so no
 * instance is created with a view left unset.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.RoundRectCornerImageView;

public final class HomeAdLayoutFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appDetail;

  @NonNull
  public final TextView appName;

  /**
   * Typed as RoundRectCornerImageView from the theme library, so the banner_image view in the
   * layout must be that class or its lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView bannerImage;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout withoutBannerView;

  private HomeAdLayoutFullScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView appDetail,
      @NonNull TextView appName, @NonNull RoundRectCornerImageView bannerImage,
      @NonNull Button button, @NonNull ImageView icon, @NonNull LinearLayout withoutBannerView) {
    this.rootView = rootView;
    this.appDetail = appDetail;
    this.appName = appName;
    this.bannerImage = bannerImage;
    this.button = button;
    this.icon = icon;
    this.withoutBannerView = withoutBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdLayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdLayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so it receives layout params
    // suited to parent. Attaching, when asked, is done by addView, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_ad_layout_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdLayoutFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out here with id still set to the view just looked up. For example,
    // if app_detail and app_name are found but banner_image is not, the message names
    // banner_image.
    missingId: {
      id = R.id.app_detail;
      TextView appDetail = ViewBindings.findChildViewById(rootView, id);
      if (appDetail == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.banner_image;
      RoundRectCornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.without_banner_view;
      LinearLayout withoutBannerView = ViewBindings.findChildViewById(rootView, id);
      if (withoutBannerView == null) {
        break missingId;
      }

      return new HomeAdLayoutFullScreenBinding((LinearLayout) rootView, appDetail, appName,
          bannerImage, button, icon, withoutBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
