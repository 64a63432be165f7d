/*
 * Wraps the ui_other_screen layout in a view binding: its LinearLayout root, two Lottie animation
 * views and two card views. Both inflate overloads funnel into bind, which requires all four
 * children and builds the binding only when each lookup succeeds. If a lookup fails, bind throws,
 * naming the first id that failed. The constructor is private and every field is final, so a
 * binding always refers to the same views it was built with.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.photosgallery.R;

public final class UiOtherScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView cardOneAnimationView;

  @NonNull
  public final LottieAnimationView cardTowAnimationView;

  @NonNull
  public final CardView cdHider;

  @NonNull
  public final CardView cdStatuses;

  private UiOtherScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView cardOneAnimationView,
      @NonNull LottieAnimationView cardTowAnimationView, @NonNull CardView cdHider,
      @NonNull CardView cdStatuses) {
    this.rootView = rootView;
    this.cardOneAnimationView = cardOneAnimationView;
    this.cardTowAnimationView = cardTowAnimationView;
    this.cdHider = cdHider;
    this.cdStatuses = cdStatuses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiOtherScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached; the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiOtherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The explicit addView means a true attachToParent
    // with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.ui_other_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiOtherScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run cardOneAnimationView, cardTowAnimationView, cdHider, cdStatuses. With the first
    // three present and cdStatuses absent, the break leaves id at R.id.cdStatuses.
    missingId: {
      id = R.id.cardOneAnimationView;
      LottieAnimationView cardOneAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (cardOneAnimationView == null) {
        break missingId;
      }

      id = R.id.cardTowAnimationView;
      LottieAnimationView cardTowAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (cardTowAnimationView == null) {
        break missingId;
      }

      id = R.id.cdHider;
      CardView cdHider = ViewBindings.findChildViewById(rootView, id);
      if (cdHider == null) {
        break missingId;
      }

      id = R.id.cdStatuses;
      CardView cdStatuses = ViewBindings.findChildViewById(rootView, id);
      if (cdStatuses == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout; any other root type throws ClassCastException here.
      return new UiOtherScreenBinding((LinearLayout) rootView, cardOneAnimationView,
          cardTowAnimationView, cdHider, cdStatuses);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
