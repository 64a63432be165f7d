/*
 * Declares the data-binding type for album_fragment_item_list_new. It exposes twenty-nine public
 * fields: twenty-seven views and two nested bindings for included layouts. The protected
 * constructor receives every one of them from a subclass that has already found them. The static
 * inflate and bind overloads never build the object themselves; they pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixrovel.photosgallery.R;

public abstract class AlbumFragmentItemListNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aisection;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomicons;

  @NonNull
  public final ImageView collage;

  @NonNull
  public final LinearLayout collageSection;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout custombottomnav;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView deleteysection;

  @NonNull
  public final LinearLayout editAb;

  @NonNull
  public final ImageView fixedImage;

  @NonNull
  public final LinearLayout hider;

  @NonNull
  public final AppCompatImageView hidericon;

  @NonNull
  public final LinearLayout hiderlock;

  @NonNull
  public final ImageView hidersection;

  @NonNull
  public final AppCompatImageView imgai;

  @NonNull
  public final ImageView premium;

  /**
   * Nested binding of an included layout; its own views are reached through it.
   */
  @NonNull
  public final RecentHeaderNewBinding recyclerlayout;

  @NonNull
  public final LinearLayout recyclerviewbg;

  @NonNull
  public final RelativeLayout rlToolbarParent;

  @NonNull
  public final ImageView scrollup;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ImageView sharesection;

  /**
   * This field is an ImageView, not a Toolbar. The layout's Toolbar widget is toolbarshop.
   */
  @NonNull
  public final ImageView toolbar;

  /**
   * The Toolbar widget of the layout, separate from the ImageView named toolbar.
   */
  @NonNull
  public final Toolbar toolbarshop;

  @NonNull
  public final CardView toolbottom;

  @NonNull
  public final AppCompatImageView toolimg;

  /**
   * Nested binding of a second included layout, with its own views reached through it.
   */
  @NonNull
  public final SelectcountlayoutBinding toollay;

  @NonNull
  public final LinearLayout tools;

  /**
   * Arguments are assigned by position, and many share a type: ten are LinearLayouts and eight are
   * ImageViews. A subclass that swaps two of the same type still compiles, and each field then
   * silently refers to the other view.
   */
  protected AlbumFragmentItemListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout aisection, AppBarLayout appBarLayout,
      LinearLayout bottomicons, ImageView collage, LinearLayout collageSection,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout custombottomnav, LinearLayout delete,
      ImageView deleteysection, LinearLayout editAb, ImageView fixedImage, LinearLayout hider,
      AppCompatImageView hidericon, LinearLayout hiderlock, ImageView hidersection,
      AppCompatImageView imgai, ImageView premium, RecentHeaderNewBinding recyclerlayout,
      LinearLayout recyclerviewbg, RelativeLayout rlToolbarParent, ImageView scrollup,
      LinearLayout share, ImageView sharesection, ImageView toolbar, Toolbar toolbarshop,
      CardView toolbottom, AppCompatImageView toolimg, SelectcountlayoutBinding toollay,
      LinearLayout tools) {
    // Fields are set only after super returns. They are final, so each keeps the same view for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aisection = aisection;
    this.appBarLayout = appBarLayout;
    this.bottomicons = bottomicons;
    this.collage = collage;
    this.collageSection = collageSection;
    this.collapsingToolbar = collapsingToolbar;
    this.custombottomnav = custombottomnav;
    this.delete = delete;
    this.deleteysection = deleteysection;
    this.editAb = editAb;
    this.fixedImage = fixedImage;
    this.hider = hider;
    this.hidericon = hidericon;
    this.hiderlock = hiderlock;
    this.hidersection = hidersection;
    this.imgai = imgai;
    this.premium = premium;
    this.recyclerlayout = recyclerlayout;
    this.recyclerviewbg = recyclerviewbg;
    this.rlToolbarParent = rlToolbarParent;
    this.scrollup = scrollup;
    this.share = share;
    this.sharesection = sharesection;
    this.toolbar = toolbar;
    this.toolbarshop = toolbarshop;
    this.toolbottom = toolbottom;
    this.toolimg = toolimg;
    this.toollay = toollay;
    this.tools = tools;
  }

  @NonNull
  public static AlbumFragmentItemListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFragmentItemListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates, and that result is
    // cast to this type.
    return ViewDataBinding.<AlbumFragmentItemListNewBinding>inflateInternal(inflater, R.layout.album_fragment_item_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumFragmentItemListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFragmentItemListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached and gets no layout params from a parent.
    return ViewDataBinding.<AlbumFragmentItemListNewBinding>inflateInternal(inflater, R.layout.album_fragment_item_list_new, null, false, component);
  }

  public static AlbumFragmentItemListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumFragmentItemListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an album_fragment_item_list_new tree, so that the binding
    // resolved for this layout id matches the cast.
    return (AlbumFragmentItemListNewBinding)bind(component, view, R.layout.album_fragment_item_list_new);
  }
}
