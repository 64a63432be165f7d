/*
 * Binds the premium_item_view layout: a RelativeLayout root plus seventeen child views, made up of
 * eight TextViews, three ImageViews, three LinearLayouts, two RelativeLayouts and one
 * RoundRectCornerImageView. inflate produces the tree, and bind resolves every child by id, in the
 * same order the fields are declared, before constructing the instance. All fields are public and
 * final, so callers read and update these views directly; the binding keeps no other state.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.RoundRectCornerImageView;

public final class PremiumItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView line1Image;

  @NonNull
  public final ImageView line3Image;

  @NonNull
  public final TextView lineText1;

  @NonNull
  public final TextView lineText3;

  /**
   * Its type comes from com.ixrovel.themelibrary, so the layout must use that class, or a
   * subclass, for this id.
   */
  @NonNull
  public final RoundRectCornerImageView mBackground;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView onetimePrice;

  @NonNull
  public final LinearLayout packInfo;

  @NonNull
  public final TextView packName;

  @NonNull
  public final LinearLayout proText;

  @NonNull
  public final LinearLayout removeAdText;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView savePercent;

  @NonNull
  public final ImageView selectLifeTime;

  @NonNull
  public final TextView showPrice;

  @NonNull
  public final RelativeLayout showPriceContainer;

  /**
   * The constructor is private, so instances come only from bind, which ensures that no argument
   * is null. The argument order in bind's call must match this list, because many parameters share
   * a type and a swap would still compile.
   */
  private PremiumItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull ImageView line1Image,
      @NonNull ImageView line3Image, @NonNull TextView lineText1, @NonNull TextView lineText3,
      @NonNull RoundRectCornerImageView mBackground, @NonNull TextView offer,
      @NonNull TextView onetimePrice, @NonNull LinearLayout packInfo, @NonNull TextView packName,
      @NonNull LinearLayout proText, @NonNull LinearLayout removeAdText, @NonNull TextView save,
      @NonNull TextView savePercent, @NonNull ImageView selectLifeTime, @NonNull TextView showPrice,
      @NonNull RelativeLayout showPriceContainer) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.line1Image = line1Image;
    this.line3Image = line3Image;
    this.lineText1 = lineText1;
    this.lineText3 = lineText3;
    this.mBackground = mBackground;
    this.offer = offer;
    this.onetimePrice = onetimePrice;
    this.packInfo = packInfo;
    this.packName = packName;
    this.proText = proText;
    this.removeAdText = removeAdText;
    this.save = save;
    this.savePercent = savePercent;
    this.selectLifeTime = selectLifeTime;
    this.showPrice = showPrice;
    this.showPriceContainer = showPriceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind; when attachToParent was false, this is the view a
    // caller must add to a parent itself.
    return rootView;
  }

  @NonNull
  public static PremiumItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with no parent: the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that a non-null parent still supplies layout parameters;
    // when attaching is requested, it happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seventeen lookups share one id variable. Whichever child is missing first stops the block;
    // for example, if bottom_view through packName resolve but pro_text does not, the exception
    // names pro_text and the later ids are never checked.
    missingId: {
      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.line1_image;
      ImageView line1Image = ViewBindings.findChildViewById(rootView, id);
      if (line1Image == null) {
        break missingId;
      }

      id = R.id.line3_image;
      ImageView line3Image = ViewBindings.findChildViewById(rootView, id);
      if (line3Image == null) {
        break missingId;
      }

      id = R.id.line_text1;
      TextView lineText1 = ViewBindings.findChildViewById(rootView, id);
      if (lineText1 == null) {
        break missingId;
      }

      id = R.id.line_text3;
      TextView lineText3 = ViewBindings.findChildViewById(rootView, id);
      if (lineText3 == null) {
        break missingId;
      }

      id = R.id.mBackground;
      // The generic lookup casts to the declared type, so a view of another class under
      // mBackground throws ClassCastException rather than reporting a missing id.
      RoundRectCornerImageView mBackground = ViewBindings.findChildViewById(rootView, id);
      if (mBackground == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.onetime_price;
      TextView onetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (onetimePrice == null) {
        break missingId;
      }

      id = R.id.pack_info;
      LinearLayout packInfo = ViewBindings.findChildViewById(rootView, id);
      if (packInfo == null) {
        break missingId;
      }

      id = R.id.packName;
      TextView packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.pro_text;
      LinearLayout proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.remove_ad_text;
      LinearLayout removeAdText = ViewBindings.findChildViewById(rootView, id);
      if (removeAdText == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_percent;
      TextView savePercent = ViewBindings.findChildViewById(rootView, id);
      if (savePercent == null) {
        break missingId;
      }

      id = R.id.select_life_time;
      ImageView selectLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (selectLifeTime == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      id = R.id.show_price_container;
      RelativeLayout showPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (showPriceContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen children exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PremiumItemViewBinding((RelativeLayout) rootView, bottomView, line1Image,
          line3Image, lineText1, lineText3, mBackground, offer, onetimePrice, packInfo, packName,
          proText, removeAdText, save, savePercent, selectLifeTime, showPrice, showPriceContainer);
    }
    // getResourceName turns the recorded id into a package:type/entry string, and it throws
    // Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
