/*
 * Gives typed access to the ten named child views of the splash screen layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and hands them all to the private constructor, which sets the final
 * fields once. If any lookup fails, bind stops at that id and throws a NullPointerException naming
 * the missing view, so a caller gets either a complete binding or none.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.photosgallery.R;

public final class PhotoActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View adview;

  @NonNull
  public final TextView badgetag;

  @NonNull
  public final LottieAnimationView cardOneAnimationView;

  @NonNull
  public final AppCompatImageView galleryTagImage;

  @NonNull
  public final TextView galleryTxt;

  @NonNull
  public final ImageView lightImg;

  @NonNull
  public final ImageView mCustomSplashView;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView waitingTxt;

  @NonNull
  public final TextView welcom;

  private PhotoActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull View adview,
      @NonNull TextView badgetag, @NonNull LottieAnimationView cardOneAnimationView,
      @NonNull AppCompatImageView galleryTagImage, @NonNull TextView galleryTxt,
      @NonNull ImageView lightImg, @NonNull ImageView mCustomSplashView,
      @NonNull ImageView splashImage, @NonNull TextView waitingTxt, @NonNull TextView welcom) {
    this.rootView = rootView;
    this.adview = adview;
    this.badgetag = badgetag;
    this.cardOneAnimationView = cardOneAnimationView;
    this.galleryTagImage = galleryTagImage;
    this.galleryTxt = galleryTxt;
    this.lightImg = lightImg;
    this.mCustomSplashView = mCustomSplashView;
    this.splashImage = splashImage;
    this.waitingTxt = waitingTxt;
    this.welcom = welcom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params, then
    // adds the view itself when asked. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.photo_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id holds the
    // view that failed. Example: if adview and badgetag are found but cardOneAnimationView is not,
    // id ends as R.id.cardOneAnimationView and the later lookups never run. With several views
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.adview;
      View adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.badgetag;
      TextView badgetag = ViewBindings.findChildViewById(rootView, id);
      if (badgetag == null) {
        break missingId;
      }

      id = R.id.cardOneAnimationView;
      LottieAnimationView cardOneAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (cardOneAnimationView == null) {
        break missingId;
      }

      id = R.id.gallery_tag_image;
      AppCompatImageView galleryTagImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryTagImage == null) {
        break missingId;
      }

      id = R.id.gallery_txt;
      TextView galleryTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleryTxt == null) {
        break missingId;
      }

      id = R.id.light_img;
      ImageView lightImg = ViewBindings.findChildViewById(rootView, id);
      if (lightImg == null) {
        break missingId;
      }

      id = R.id.m_custom_splash_view;
      ImageView mCustomSplashView = ViewBindings.findChildViewById(rootView, id);
      if (mCustomSplashView == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.waiting_txt;
      TextView waitingTxt = ViewBindings.findChildViewById(rootView, id);
      if (waitingTxt == null) {
        break missingId;
      }

      id = R.id.welcom;
      TextView welcom = ViewBindings.findChildViewById(rootView, id);
      if (welcom == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new PhotoActivitySplashBinding((RelativeLayout) rootView, adview, badgetag,
          cardOneAnimationView, galleryTagImage, galleryTxt, lightImg, mCustomSplashView,
          splashImage, waitingTxt, welcom);
    }
    // Resolves the id to a name such as "com.ixrovel.photosgallery:id/adview" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree lacking any of these ids fails here rather than yielding a binding with null fields,
    // which keeps every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
