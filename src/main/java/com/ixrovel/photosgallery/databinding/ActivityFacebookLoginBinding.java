/*
 * Binds the login screen layout, whose root is a LinearLayout, to typed references for its app
 * bar, ad banner, two buttons, image, inner container, two text views and toolbar. Callers either
 * inflate the layout through an inflate overload or pass an already-inflated root to bind. Both
 * paths end in bind, which looks up each view once and hands the results to the private
 * constructor. The object holds no other state, so its references describe exactly one view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixrovel.photosgallery.R;

public final class ActivityFacebookLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnInsta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final LinearLayout mainUiContainer;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final Toolbar tlbar;

  /**
   * Private so that instances come only from bind, where every argument has already been found in
   * the tree and checked for null.
   */
  private ActivityFacebookLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull AdView adView, @NonNull Button btnInsta,
      @NonNull ImageView imageView, @NonNull LoginButton loginButton,
      @NonNull LinearLayout mainUiContainer, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull Toolbar tlbar) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adView = adView;
    this.btnInsta = btnInsta;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.mainUiContainer = mainUiContainer;
    this.text2 = text2;
    this.text3 = text3;
    this.tlbar = tlbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacebookLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout's own root; parent only
    // supplies layout parameters. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_facebook__login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of this labeled block leaves id
    // naming the first absent view in this order; if actionbar and adView exist but btn_insta does
    // not, id ends as R.id.btn_insta.
    missingId: {
      id = R.id.actionbar;
      AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_insta;
      Button btnInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnInsta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.main_ui_container;
      LinearLayout mainUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainUiContainer == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tlbar;
      Toolbar tlbar = ViewBindings.findChildViewById(rootView, id);
      if (tlbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFacebookLoginBinding((LinearLayout) rootView, actionbar, adView,
          btnInsta, imageView, loginButton, mainUiContainer, text2, text3, tlbar);
    }
    // getResourceName returns the full package:type/entry name of the missing ID, which becomes
    // the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
