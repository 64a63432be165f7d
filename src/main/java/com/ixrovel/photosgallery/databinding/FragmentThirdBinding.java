/*
 * Binds an onboarding-style layout with a ConstraintLayout root to nine fields. One of them, ad,
 * is itself a nested binding for an included layout; the rest are plain views. inflate loads
 * R.layout.fragment_third and calls bind. bind looks up each child in order, wraps the included
 * view with NativeAdShowBinding.bind as soon as it is found, and constructs this binding only when
 * every lookup succeeds. A missing child throws a NullPointerException with its resource name.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdShowBinding ad;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final FrameLayout mainAdsNativeLoadShow;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ConstraintLayout nextBtn;

  @NonNull
  public final TextView nextBtn2;

  @NonNull
  public final TextView skipOnboarding;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private FragmentThirdBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdShowBinding ad,
      @NonNull ImageView img1, @NonNull FrameLayout mainAdsNativeLoadShow,
      @NonNull ImageView nextArrow, @NonNull ConstraintLayout nextBtn, @NonNull TextView nextBtn2,
      @NonNull TextView skipOnboarding, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.ad = ad;
    this.img1 = img1;
    this.mainAdsNativeLoadShow = mainAdsNativeLoadShow;
    this.nextArrow = nextArrow;
    this.nextBtn = nextBtn;
    this.nextBtn2 = nextBtn2;
    this.skipOnboarding = skipOnboarding;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks out with id still naming that child, so
    // later children are never checked.
    missingId: {
      id = R.id.ad;
      // The included layout is fetched as a plain View because its own children are resolved by
      // its own binding, not here.
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      // The nested binding is built right away, so anything it requires from the included subtree
      // is checked before the remaining lookups. Its result, not the raw view, is what the ad
      // field holds.
      NativeAdShowBinding binding_ad = NativeAdShowBinding.bind(ad);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.main_ads_nativeLoadShow;
      FrameLayout mainAdsNativeLoadShow = ViewBindings.findChildViewById(rootView, id);
      if (mainAdsNativeLoadShow == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.next_btn;
      // next_btn is a ConstraintLayout used as a container, distinct from next_btn2, which is a
      // TextView. Each must match its declared type, or assignment throws ClassCastException.
      ConstraintLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_btn2;
      TextView nextBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn2 == null) {
        break missingId;
      }

      id = R.id.skip_onboarding;
      TextView skipOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (skipOnboarding == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The nested ad binding is
      // passed in place of the raw included view.
      return new FragmentThirdBinding((ConstraintLayout) rootView, binding_ad, img1,
          mainAdsNativeLoadShow, nextArrow, nextBtn, nextBtn2, skipOnboarding, txt1, txt2);
    }
    // Reached only through a break, so id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
