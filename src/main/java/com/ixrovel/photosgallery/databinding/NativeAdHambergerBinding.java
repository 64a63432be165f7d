/*
 * Binds the native_ad_hamberger layout, whose root view is a NativeAdView, to typed fields for the
 * ad's child views. Callers get an instance either from inflate, which builds the view tree and
 * then delegates to bind, or by calling bind on a view that already exists. bind looks up each
 * required child by id and fails with a NullPointerException naming the first id it cannot find.
 * Instances are immutable once built, and getRoot hands back the same root that bind received.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrovel.photosgallery.R;

/**
 * Because the root is typed as NativeAdView, getRoot can return the ad view itself with no cast at
 * the call site.
 */
public final class NativeAdHambergerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout adUnit;

  /**
   * Holds the same object as rootView, since bind casts the root into both fields; it is exposed
   * publicly while rootView is reachable only through getRoot.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field has
   * passed bind's null checks before it gets here.
   */
  private NativeAdHambergerBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout adUnit,
      @NonNull NativeAdView adView, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull MediaView nativeAdMedia,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.adView = adView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdHambergerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdHambergerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.native_ad_hamberger, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdHambergerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after any break the id variable names the
    // view that was missing.
    missingId: {
      id = R.id.ad_unit;
      LinearLayout adUnit = ViewBindings.findChildViewById(rootView, id);
      if (adUnit == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a NativeAdView throws ClassCastException
      // here, after ad_unit is found and before the remaining lookups run.
      NativeAdView adView = (NativeAdView) rootView;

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

      return new NativeAdHambergerBinding((NativeAdView) rootView, adUnit, adView, nativeAdBody,
          nativeAdCallToAction, nativeAdMedia, nativeAdSocialContext, nativeAdSponsoredLabel,
          nativeAdTitle);
    }
    // For example, if ad_unit and native_ad_body are present but native_ad_call_to_action is
    // absent, the break leaves id set to that third id, and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
