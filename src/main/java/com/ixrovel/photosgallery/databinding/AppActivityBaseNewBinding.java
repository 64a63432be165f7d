/*
 * Wraps one inflated activity layout whose root is a RelativeLayout, looking up each named child
 * view once and exposing it as a final field so callers skip repeated id lookups. Both inflate
 * methods inflate the layout resource and hand the root to bind. bind looks up each child by id in
 * a fixed order, builds the nested app-bar binding from its container, and calls the private
 * constructor only when every lookup succeeds. A missing view stops binding with a
 * NullPointerException that names the resource id, so callers never get a partly filled instance.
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
 * Instances come only from bind, so every field is filled and non-null. The references point into
 * the tree returned by getRoot and are never reassigned.
 */
@SuppressWarnings({"MissingPermission", "deprecation"})
public final class AppActivityBaseNewBinding implements ViewBinding {
  // Same object as the layout field. bind casts its argument to RelativeLayout, so a root of any
  // other class ends in ClassCastException unless a missing view is reported first.
  private final RelativeLayout rootView;

  public final View adview;

  public final CustomBottomNav bottomNavHolder;

  public final LinearLayout bottomtool;

  public final LinearLayout changeNavToggle;

  public final FrameLayout containernew;

  public final DayNightSwitch darkMode;

  public final TextView darkModeText;

  public final LottieAnimationView downloadAnimationView;

  public final DrawerLayout drawerLayout;

  public final CardView edit1;

  public final LinearLayout editSection;

  public final ImageView expendArrowLeft;

  public final ImageView expendArrowRight;

  public final LinearLayout expendCollapse;

  public final AppCompatImageView facebookLinkOpen;

  public final LinearLayout gallery;

  public final ImageView gallerysection;

  public final LinearLayout game;

  // Holds a nested binding, not a view. bind finds the container by id and passes it to
  // PhotoAppBarBaseNewBinding.bind, so the app-bar children are reached through this object.
  public final PhotoAppBarBaseNewBinding holdernew;

  public final ImageView iconToggleLeft;

  public final ImageView iconToggleRight;

  public final ImageView imageedit;

  public final AppCompatImageView instagramLinkOpen;

  // Refers to the root itself rather than to a child found by id, so it can never be the missing
  // view that bind reports.
  public final RelativeLayout layout;

  public final RelativeLayout layoutMain;

  public final ListView listDrawer;

  public final LinearLayout mBin;

  public final TextView mBinText;

  public final TextView mGameText;

  public final TextView mPowered;

  public final LinearLayout navHolder;

  public final NavigationView navView;

  public final LinearLayout newbottomnav;

  public final Button openSetting;

  public final LinearLayout opnStngStrip;

  public final TextView opnStngTxt;

  public final LinearLayout removeAd;

  public final TextView removeAdText;

  public final ImageView removeStrip;

  public final TextView toggleContentText;

  // Only bind calls this, and only after every lookup has returned a view, which is what makes the
  // NonNull annotations hold. Arguments are matched by position, so the order in bind's call must
  // follow this parameter list exactly.
  private AppActivityBaseNewBinding(@NonNull RelativeLayout rootView, @NonNull View adview,
      @NonNull CustomBottomNav bottomNavHolder, @NonNull LinearLayout bottomtool,
      @NonNull LinearLayout changeNavToggle, @NonNull FrameLayout containernew,
      @NonNull DayNightSwitch darkMode, @NonNull TextView darkModeText,
      @NonNull LottieAnimationView downloadAnimationView, @NonNull DrawerLayout drawerLayout,
      @NonNull CardView edit1, @NonNull LinearLayout editSection,
      @NonNull ImageView expendArrowLeft, @NonNull ImageView expendArrowRight,
      @NonNull LinearLayout expendCollapse, @NonNull AppCompatImageView facebookLinkOpen,
      @NonNull LinearLayout gallery, @NonNull ImageView gallerysection, @NonNull LinearLayout game,
      @NonNull PhotoAppBarBaseNewBinding holdernew, @NonNull ImageView iconToggleLeft,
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
    this.holdernew = holdernew;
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

  // Returns the RelativeLayout that was passed to bind, the same object held in layout; this is
  // the view a caller places in a window or parent.
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent and no attach step, so the root's own layout attributes get no parent
  // to build layout params from, and the caller must add the root itself.
  @NonNull
  public static AppActivityBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates R.layout.app_activity_base_new, optionally adds the root to parent, then binds. When
  // attachToParent is true the root is already in parent before bind runs, so a bind failure
  // leaves it attached.
  @NonNull
  public static AppActivityBaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching, which keeps the attach step below under this method's control.
    View root = inflater.inflate(R.layout.app_activity_base_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Accepts a tree inflated elsewhere as long as it holds every id looked up below. With all of
  // them present the instance is returned; otherwise the first absent one is reported by name.
  @NonNull
  public static AppActivityBaseNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // failed. For example, if adview is found but bottomNavHolder is not, id is
    // R.id.bottomNavHolder when control reaches the throw, and no later view is looked up.
    missingId: {
      id = R.id.adview;
      // findChildViewById returns null when no view under rootView carries the id, which sends
      // control to the break below.
      View adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.bottomNavHolder;
      // The result type comes from the variable, so a view with this id but of another class fails
      // with ClassCastException here instead of being reported as missing.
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

      id = R.id.holdernew;
      // Kept as a plain View because only the container is checked here; its children are left to
      // the nested binding on the next step.
      View holdernew = ViewBindings.findChildViewById(rootView, id);
      if (holdernew == null) {
        break missingId;
      }
      // The null check above covers only the container, and whatever lies inside it is bound by
      // PhotoAppBarBaseNewBinding.bind.
      PhotoAppBarBaseNewBinding binding_holdernew = PhotoAppBarBaseNewBinding.bind(holdernew);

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

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the views below the one it is given.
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

      // The cast repeats the one done for layout, so rootView and layout end up as one object;
      // arguments follow the constructor's parameter order.
      return new AppActivityBaseNewBinding((RelativeLayout) rootView, adview, bottomNavHolder,
          bottomtool, changeNavToggle, containernew, darkMode, darkModeText, downloadAnimationView,
          drawerLayout, edit1, editSection, expendArrowLeft, expendArrowRight, expendCollapse,
          facebookLinkOpen, gallery, gallerysection, game, binding_holdernew, iconToggleLeft,
          iconToggleRight, imageedit, instagramLinkOpen, layout, layoutMain, listDrawer, mBin,
          mBinText, mGameText, mPowered, navHolder, navView, newbottomnav, openSetting,
          opnStngStrip, opnStngTxt, removeAd, removeAdText, removeStrip, toggleContentText);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that number into the full resource name that the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
