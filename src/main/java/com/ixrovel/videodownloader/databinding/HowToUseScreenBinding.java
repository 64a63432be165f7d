/*
 * Gives typed, final references to the views of the how_to_use_screen layout, whose root is a
 * LinearLayout. A caller either calls inflate, which builds the layout and optionally adds it to a
 * parent, or calls bind on a root it already has; both paths end in bind. bind finds each required
 * child by ID and passes them all to the private constructor, or throws a NullPointerException
 * naming the first ID it cannot find. A returned instance therefore has every field set to a view
 * found under the same root.
 */
package com.ixrovel.videodownloader.databinding;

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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrovel.themelibrary.RoundRectCornerImageView;
import com.ixrovel.videodownloader.R;

public final class HowToUseScreenBinding implements ViewBinding {
  /**
   * The layout root handed to bind; getRoot returns it, and every other view field was found among
   * its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final TextView circleText2;

  @NonNull
  public final TextView goInstagram;

  @NonNull
  public final LinearLayout ilNativeAds;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivOpenInstaDownloader;

  @NonNull
  public final ImageView ivShareTo;

  @NonNull
  public final ImageView ivShareWith;

  @NonNull
  public final LinearLayout llHowToDownloadScreen;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final RoundRectCornerImageView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView tv2CircleText;

  @NonNull
  public final TextView tv2CircleText2;

  @NonNull
  public final TextView tvHowToCopyLink;

  @NonNull
  public final TextView tvHowToDownload;

  @NonNull
  public final TextView tvOpenInstaDownloader;

  @NonNull
  public final TextView tvOpenInstagram;

  @NonNull
  public final TextView tvOpenInstagram2;

  @NonNull
  public final TextView tvShareWith;

  /**
   * Private, and called only from bind after every lookup returned a view, so none of these
   * arguments is null.
   */
  private HowToUseScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUnit,
      @NonNull NativeAdView adView, @NonNull TextView circleText, @NonNull TextView circleText2,
      @NonNull TextView goInstagram, @NonNull LinearLayout ilNativeAds,
      @NonNull ImageView ivCopyLink, @NonNull ImageView ivOpenInstaDownloader,
      @NonNull ImageView ivShareTo, @NonNull ImageView ivShareWith,
      @NonNull LinearLayout llHowToDownloadScreen, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull RoundRectCornerImageView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull TextView tv2CircleText, @NonNull TextView tv2CircleText2,
      @NonNull TextView tvHowToCopyLink, @NonNull TextView tvHowToDownload,
      @NonNull TextView tvOpenInstaDownloader, @NonNull TextView tvOpenInstagram,
      @NonNull TextView tvOpenInstagram2, @NonNull TextView tvShareWith) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.adView = adView;
    this.circleText = circleText;
    this.circleText2 = circleText2;
    this.goInstagram = goInstagram;
    this.ilNativeAds = ilNativeAds;
    this.ivCopyLink = ivCopyLink;
    this.ivOpenInstaDownloader = ivOpenInstaDownloader;
    this.ivShareTo = ivShareTo;
    this.ivShareWith = ivShareWith;
    this.llHowToDownloadScreen = llHowToDownloadScreen;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.tv2CircleText = tv2CircleText;
    this.tv2CircleText2 = tv2CircleText2;
    this.tvHowToCopyLink = tvHowToCopyLink;
    this.tvHowToDownload = tvHowToDownload;
    this.tvOpenInstaDownloader = tvOpenInstaDownloader;
    this.tvOpenInstagram = tvOpenInstagram;
    this.tvOpenInstagram2 = tvOpenInstagram2;
    this.tvShareWith = tvShareWith;
  }

  /**
   * Returns the same root that bind received, not a copy or a wrapper; this is the view a caller
   * attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static HowToUseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToUseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root instead of the parent; the parent, when
    // given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.how_to_use_screen, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToUseScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found.
    missingId: {
      // Lookups run in this order, so when several children are missing, the message names the
      // earliest one, here ad_unit.
      id = R.id.ad_unit;
      // findChildViewById searches the children of rootView and their descendants but never
      // matches rootView itself, and returns null when rootView is not a ViewGroup.
      LinearLayout adUnit = ViewBindings.findChildViewById(rootView, id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.circle_text;
      TextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      id = R.id.circle_text_2;
      TextView circleText2 = ViewBindings.findChildViewById(rootView, id);
      if (circleText2 == null) {
        break missingId;
      }

      id = R.id.go_instagram;
      TextView goInstagram = ViewBindings.findChildViewById(rootView, id);
      if (goInstagram == null) {
        break missingId;
      }

      id = R.id.ilNativeAds;
      LinearLayout ilNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeAds == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_open_instaDownloader;
      ImageView ivOpenInstaDownloader = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenInstaDownloader == null) {
        break missingId;
      }

      id = R.id.iv_share_to;
      ImageView ivShareTo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTo == null) {
        break missingId;
      }

      id = R.id.iv_share_with;
      ImageView ivShareWith = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWith == null) {
        break missingId;
      }

      id = R.id.ll_how_to_download_screen;
      LinearLayout llHowToDownloadScreen = ViewBindings.findChildViewById(rootView, id);
      if (llHowToDownloadScreen == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      RoundRectCornerImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_2_circle_text;
      TextView tv2CircleText = ViewBindings.findChildViewById(rootView, id);
      if (tv2CircleText == null) {
        break missingId;
      }

      id = R.id.tv_2_circle_text_2;
      TextView tv2CircleText2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2CircleText2 == null) {
        break missingId;
      }

      id = R.id.tv_how_to_copy_link;
      TextView tvHowToCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_how_to_download;
      TextView tvHowToDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToDownload == null) {
        break missingId;
      }

      id = R.id.tv_open_instaDownloader;
      TextView tvOpenInstaDownloader = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInstaDownloader == null) {
        break missingId;
      }

      id = R.id.tv_open_instagram;
      TextView tvOpenInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInstagram == null) {
        break missingId;
      }

      id = R.id.tv_open_instagram_2;
      TextView tvOpenInstagram2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInstagram2 == null) {
        break missingId;
      }

      id = R.id.tv_share_with;
      TextView tvShareWith = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWith == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new HowToUseScreenBinding((LinearLayout) rootView, adUnit, adView, circleText,
          circleText2, goInstagram, ilNativeAds, ivCopyLink, ivOpenInstaDownloader, ivShareTo,
          ivShareWith, llHowToDownloadScreen, nativeAdBody, nativeAdCallToAction, nativeAdIcon,
          nativeAdMedia, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle, tv2CircleText,
          tv2CircleText2, tvHowToCopyLink, tvHowToDownload, tvOpenInstaDownloader, tvOpenInstagram,
          tvOpenInstagram2, tvShareWith);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.ixrovel.videodownloader:id/ad_unit when ad_unit is absent, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
