/*
 * View binding for activity_after_edit_result, with a LinearLayout root. It exposes the toolbar, a
 * full-size PhotoView, an AdView, a bottom holder, two image buttons and a shadow view. bind looks
 * up the children in the order of the constructor's parameters and stops at the first missing one,
 * reporting its id. The constructor therefore only ever receives views that were found. The two
 * inflate overloads differ only in whether a parent is given.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.ixrovel.photosgallery.R;

public final class ActivityAfterEditResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout bottomviewHolder;

  @NonNull
  public final PhotoView fullImage;

  @NonNull
  public final View gradientShadow;

  @NonNull
  public final ImageButton imageButtonInfo;

  @NonNull
  public final ImageButton imageButtonshare;

  /**
   * mainContent is the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAfterEditResultBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout bottomviewHolder, @NonNull PhotoView fullImage,
      @NonNull View gradientShadow, @NonNull ImageButton imageButtonInfo,
      @NonNull ImageButton imageButtonshare, @NonNull LinearLayout mainContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomviewHolder = bottomviewHolder;
    this.fullImage = fullImage;
    this.gradientShadow = gradientShadow;
    this.imageButtonInfo = imageButtonInfo;
    this.imageButtonshare = imageButtonshare;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterEditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps bind working on
    // the layout's own root. If the inflater attached the view itself, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_after_edit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterEditResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null found decides the reported id. For example, if both adView and toolbar are
    // missing, the message names adView.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomview_holder;
      RelativeLayout bottomviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewHolder == null) {
        break missingId;
      }

      id = R.id.full_image;
      PhotoView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.gradientShadow;
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.imageButtonInfo;
      ImageButton imageButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonInfo == null) {
        break missingId;
      }

      id = R.id.imageButtonshare;
      ImageButton imageButtonshare = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonshare == null) {
        break missingId;
      }

      // main_content needs no lookup because it is the root view itself. id still holds
      // imageButtonshare here, which does no harm because no break can happen before toolbar's id
      // is set.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both rootView and mainContent are the same cast root, so a root that is not a LinearLayout
      // fails with ClassCastException.
      return new ActivityAfterEditResultBinding((LinearLayout) rootView, adView, bottomviewHolder,
          fullImage, gradientShadow, imageButtonInfo, imageButtonshare, mainContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
