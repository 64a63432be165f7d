/*
 * Binds the app_activity_base layout to typed fields so callers can reach its views without
 * repeated lookups. The inflate overloads build the view tree from that layout resource,
 * optionally add it to a parent, and then pass the root to bind. bind looks up each id in a fixed
 * order and stops at the first one not found, throwing with that id's resource name. When every id
 * is present, bind passes all the views to the private constructor, which stores them in final
 * fields. The holder view is wrapped in its own PhotoAppBarBaseBinding, and the root
 * RelativeLayout serves as both the value of getRoot and the layout field.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ui.DayNightSwitch;

import rocks.CustomBottomNav;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * found under one root and is set once.
 */
public final class AppActivityBaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as the public layout field; it stays private and
   * is returned through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class under the adview id.
   */
  @NonNull
  public final View adview;

  @NonNull
  public final CustomBottomNav bottomNavHolder;

  @NonNull
  public final LinearLayout bottomtool;

  @NonNull
  public final LinearLayout changeNavToggle;

  @NonNull
  public final FrameLayout containernew;

  @NonNull
  public final DayNightSwitch darkMode;

  @NonNull
  public final TextView darkModeText;

  @NonNull
  public final LottieAnimationView downloadAnimationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView edit1;

  @NonNull
  public final LinearLayout editSection;

  @NonNull
  public final ImageView expendArrowLeft;

  @NonNull
  public final ImageView expendArrowRight;

  @NonNull
  public final LinearLayout expendCollapse;

  @NonNull
  public final AppCompatImageView facebookLinkOpen;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final ImageView gallerysection;

  @NonNull
  public final LinearLayout game;

  /**
   * Holds a PhotoAppBarBaseBinding rather than a View; bind builds it from the view found under
   * R.id.holder.
   */
  @NonNull
  public final PhotoAppBarBaseBinding holder;

  @NonNull
  public final ImageView iconToggleLeft;

  @NonNull
  public final ImageView iconToggleRight;

  @NonNull
  public final ImageView imageedit;

  @NonNull
  public final AppCompatImageView instagramLinkOpen;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ListView listDrawer;

  @NonNull
  public final LinearLayout mBin;

  @NonNull
  public final TextView mBinText;

  @NonNull
  public final TextView mGameText;

  @NonNull
  public final TextView mPowered;

  @NonNull
  public final LinearLayout navHolder;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout newbottomnav;

  @NonNull
  public final Button openSetting;

  @NonNull
  public final LinearLayout opnStngStrip;

  @NonNull
  public final TextView opnStngTxt;

  @NonNull
  public final LinearLayout removeAd;

  @NonNull
  public final TextView removeAdText;

  @NonNull
  public final ImageView removeStrip;

  @NonNull
  public final TextView toggleContentText;

  private AppActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull View adview,
      @NonNull CustomBottomNav bottomNavHolder, @NonNull LinearLayout bottomtool,
      @NonNull LinearLayout changeNavToggle, @NonNull FrameLayout containernew,
      @NonNull DayNightSwitch darkMode, @NonNull TextView darkModeText,
      @NonNull LottieAnimationView downloadAnimationView, @NonNull DrawerLayout drawerLayout,
      @NonNull CardView edit1, @NonNull LinearLayout editSection,
      @NonNull ImageView expendArrowLeft, @NonNull ImageView expendArrowRight,
      @NonNull LinearLayout expendCollapse, @NonNull AppCompatImageView facebookLinkOpen,
      @NonNull LinearLayout gallery, @NonNull ImageView gallerysection, @NonNull LinearLayout game,
      @NonNull PhotoAppBarBaseBinding holder, @NonNull ImageView iconToggleLeft,
      @NonNull ImageView iconToggleRight, @NonNull ImageView imageedit,
      @NonNull AppCompatImageView instagramLinkOpen, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layoutMain, @NonNull ListView listDrawer, @NonNull LinearLayout mBin,
      @NonNull TextView mBinText, @NonNull TextView mGameText, @NonNull TextView mPowered,
      @NonNull LinearLayout navHolder, @NonNull NavigationView navView,
      @NonNull LinearLayout newbottomnav, @NonNull Button openSetting,
      @NonNull LinearLayout opnStngStrip, @NonNull TextView opnStngTxt,
      @NonNull LinearLayout removeAd, @NonNull TextView removeAdText,
      @NonNull ImageView removeStrip, @NonNull TextView toggleContentText) {
    this.rootView = rootView;
    this.adview = adview;
    this.bottomNavHolder = bottomNavHolder;
    this.bottomtool = bottomtool;
    this.changeNavToggle = changeNavToggle;
    this.containernew = containernew;
    this.darkMode = darkMode;
    this.darkModeText = darkModeText;
    this.downloadAnimationView = downloadAnimationView;
    this.drawerLayout = drawerLayout;
    this.edit1 = edit1;
    this.editSection = editSection;
    this.expendArrowLeft = expendArrowLeft;
    this.expendArrowRight = expendArrowRight;
    this.expendCollapse = expendCollapse;
    this.facebookLinkOpen = facebookLinkOpen;
    this.gallery = gallery;
    this.gallerysection = gallerysection;
    this.game = game;
    this.holder = holder;
    this.iconToggleLeft = iconToggleLeft;
    this.iconToggleRight = iconToggleRight;
    this.imageedit = imageedit;
    this.instagramLinkOpen = instagramLinkOpen;
    this.layout = layout;
    this.layoutMain = layoutMain;
    this.listDrawer = listDrawer;
    this.mBin = mBin;
    this.mBinText = mBinText;
    this.mGameText = mGameText;
    this.mPowered = mPowered;
    this.navHolder = navHolder;
    this.navView = navView;
    this.newbottomnav = newbottomnav;
    this.openSetting = openSetting;
    this.opnStngStrip = opnStngStrip;
    this.opnStngTxt = opnStngTxt;
    this.removeAd = removeAd;
    this.removeAdText = removeAdText;
    this.removeStrip = removeStrip;
    this.toggleContentText = toggleContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, for example to hand to setContentView or to add to
    // a parent.
    return rootView;
  }

  @NonNull
  public static AppActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build matching layout params from it. The view is added by hand
    // below so that root stays the inflated view, because inflate returns the parent when it
    // attaches.
    View root = inflater.inflate(R.layout.app_activity_base, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBaseBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // holds the id that failed.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it; only the
    // return at its end leaves bind normally. Lookups run in a fixed order, so with both adview
    // and gallery absent, the message names adview, the first one checked.
    missingId: {
      id = R.id.adview;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // the id; the check turns that null into a break.
      View adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.bottomNavHolder;
      // The lookup is generic, so the result is cast to CustomBottomNav on assignment. A view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      CustomBottomNav bottomNavHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavHolder == null) {
        break missingId;
      }

      id = R.id.bottomtool;
      LinearLayout bottomtool = ViewBindings.findChildViewById(rootView, id);
      if (bottomtool == null) {
        break missingId;
      }

      id = R.id.changeNavToggle;
      LinearLayout changeNavToggle = ViewBindings.findChildViewById(rootView, id);
      if (changeNavToggle == null) {
        break missingId;
      }

      id = R.id.containernew;
      FrameLayout containernew = ViewBindings.findChildViewById(rootView, id);
      if (containernew == null) {
        break missingId;
      }

      id = R.id.darkMode;
      DayNightSwitch darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.dark_mode_text;
      TextView darkModeText = ViewBindings.findChildViewById(rootView, id);
      if (darkModeText == null) {
        break missingId;
      }

      id = R.id.downloadAnimationView;
      LottieAnimationView downloadAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (downloadAnimationView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.edit_1;
      CardView edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_section;
      LinearLayout editSection = ViewBindings.findChildViewById(rootView, id);
      if (editSection == null) {
        break missingId;
      }

      id = R.id.expendArrowLeft;
      ImageView expendArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (expendArrowLeft == null) {
        break missingId;
      }

      id = R.id.expendArrowRight;
      ImageView expendArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (expendArrowRight == null) {
        break missingId;
      }

      id = R.id.expendCollapse;
      LinearLayout expendCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expendCollapse == null) {
        break missingId;
      }

      id = R.id.facebookLinkOpen;
      AppCompatImageView facebookLinkOpen = ViewBindings.findChildViewById(rootView, id);
      if (facebookLinkOpen == null) {
        break missingId;
      }

      id = R.id.gallery;
      LinearLayout gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallerysection;
      ImageView gallerysection = ViewBindings.findChildViewById(rootView, id);
      if (gallerysection == null) {
        break missingId;
      }

      id = R.id.game;
      LinearLayout game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.holder;
      // Found as a plain View first so the null check can run before the nested binding is built
      // from it.
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      // Any exception thrown by PhotoAppBarBaseBinding.bind leaves this method as is rather than
      // reaching the message below.
      PhotoAppBarBaseBinding binding_holder = PhotoAppBarBaseBinding.bind(holder);

      id = R.id.iconToggleLeft;
      ImageView iconToggleLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconToggleLeft == null) {
        break missingId;
      }

      id = R.id.iconToggleRight;
      ImageView iconToggleRight = ViewBindings.findChildViewById(rootView, id);
      if (iconToggleRight == null) {
        break missingId;
      }

      id = R.id.imageedit;
      ImageView imageedit = ViewBindings.findChildViewById(rootView, id);
      if (imageedit == null) {
        break missingId;
      }

      id = R.id.instagramLinkOpen;
      AppCompatImageView instagramLinkOpen = ViewBindings.findChildViewById(rootView, id);
      if (instagramLinkOpen == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the child search above never matches
      // rootView itself. If the root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.listDrawer;
      ListView listDrawer = ViewBindings.findChildViewById(rootView, id);
      if (listDrawer == null) {
        break missingId;
      }

      id = R.id.m_bin;
      LinearLayout mBin = ViewBindings.findChildViewById(rootView, id);
      if (mBin == null) {
        break missingId;
      }

      id = R.id.m_bin_text;
      TextView mBinText = ViewBindings.findChildViewById(rootView, id);
      if (mBinText == null) {
        break missingId;
      }

      id = R.id.m_game_text;
      TextView mGameText = ViewBindings.findChildViewById(rootView, id);
      if (mGameText == null) {
        break missingId;
      }

      id = R.id.mPowered;
      TextView mPowered = ViewBindings.findChildViewById(rootView, id);
      if (mPowered == null) {
        break missingId;
      }

      id = R.id.navHolder;
      LinearLayout navHolder = ViewBindings.findChildViewById(rootView, id);
      if (navHolder == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.newbottomnav;
      LinearLayout newbottomnav = ViewBindings.findChildViewById(rootView, id);
      if (newbottomnav == null) {
        break missingId;
      }

      id = R.id.open_setting;
      Button openSetting = ViewBindings.findChildViewById(rootView, id);
      if (openSetting == null) {
        break missingId;
      }

      id = R.id.opn_stng_strip;
      LinearLayout opnStngStrip = ViewBindings.findChildViewById(rootView, id);
      if (opnStngStrip == null) {
        break missingId;
      }

      id = R.id.opn_stng_txt;
      TextView opnStngTxt = ViewBindings.findChildViewById(rootView, id);
      if (opnStngTxt == null) {
        break missingId;
      }

      id = R.id.remove_ad;
      LinearLayout removeAd = ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      id = R.id.remove_ad_text;
      TextView removeAdText = ViewBindings.findChildViewById(rootView, id);
      if (removeAdText == null) {
        break missingId;
      }

      id = R.id.remove_strip;
      ImageView removeStrip = ViewBindings.findChildViewById(rootView, id);
      if (removeStrip == null) {
        break missingId;
      }

      id = R.id.toggleContentText;
      TextView toggleContentText = ViewBindings.findChildViewById(rootView, id);
      if (toggleContentText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView repeats the one made for
      // layout, so the first argument and layout are the same object.
      return new AppActivityBaseBinding((RelativeLayout) rootView, adview, bottomNavHolder,
          bottomtool, changeNavToggle, containernew, darkMode, darkModeText, downloadAnimationView,
          drawerLayout, edit1, editSection, expendArrowLeft, expendArrowRight, expendCollapse,
          facebookLinkOpen, gallery, gallerysection, game, binding_holder, iconToggleLeft,
          iconToggleRight, imageedit, instagramLinkOpen, layout, layoutMain, listDrawer, mBin,
          mBinText, mGameText, mPowered, navHolder, navView, newbottomnav, openSetting,
          opnStngStrip, opnStngTxt, removeAd, removeAdText, removeStrip, toggleContentText);
    }
    // This is reached only through a break, with id set to the first absent view. getResourceName
    // gives the qualified name, for example "com.ixrovel.photosgallery:id/adview". That makes the
    // message name the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing. A layout lacking one
    // of these ids fails when bind runs rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
