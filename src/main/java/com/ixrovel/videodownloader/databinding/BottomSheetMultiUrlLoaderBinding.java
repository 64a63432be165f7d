/*
 * Binds the views of the bottom_sheet_multi_url_loader layout to typed fields, so callers reach
 * each view without looking it up again. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up fifteen required children by id in a fixed order and builds the
 * instance only when every one is found. If any lookup fails, it stops at that id and throws a
 * NullPointerException that names the resource. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.videodownloader.R;

public final class BottomSheetMultiUrlLoaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot from the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView instagramText;

  @NonNull
  public final AppCompatCheckBox itemCheckView;

  @NonNull
  public final ImageView ivDownloadFileThumbnail;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final FrameLayout nativeLayout;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout rlDownloadProgress;

  @NonNull
  public final TextView stick;

  /**
   * Declared as an EditText, so a view of another type under this id fails with a
   * ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadPercentage;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null arguments
   * only after every lookup has succeeded.
   */
  private BottomSheetMultiUrlLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView instagramText,
      @NonNull AppCompatCheckBox itemCheckView, @NonNull ImageView ivDownloadFileThumbnail,
      @NonNull ImageView ivMore, @NonNull LinearLayout llCheck, @NonNull FrameLayout nativeLayout,
      @NonNull ProgressBar pbDownloadProgress, @NonNull ImageView profileImage,
      @NonNull RelativeLayout rlDownloadProgress, @NonNull TextView stick, @NonNull EditText title,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadPercentage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.instagramText = instagramText;
    this.itemCheckView = itemCheckView;
    this.ivDownloadFileThumbnail = ivDownloadFileThumbnail;
    this.ivMore = ivMore;
    this.llCheck = llCheck;
    this.nativeLayout = nativeLayout;
    this.pbDownloadProgress = pbDownloadProgress;
    this.profileImage = profileImage;
    this.rlDownloadProgress = rlDownloadProgress;
    this.stick = stick;
    this.title = title;
    this.tvDownload = tvDownload;
    this.tvDownloadPercentage = tvDownloadPercentage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMultiUrlLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMultiUrlLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so the inflater returns the
    // layout root itself rather than the parent, which bind needs. The parent is still passed so
    // that layout params are generated. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_multi_url_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMultiUrlLoaderBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor. For example, if card_view is found but instagram_text is not, id is
    // R.id.instagram_text at the break, and the message names that resource.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // the id.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.instagram_text;
      TextView instagramText = ViewBindings.findChildViewById(rootView, id);
      if (instagramText == null) {
        break missingId;
      }

      id = R.id.item_check_view;
      AppCompatCheckBox itemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckView == null) {
        break missingId;
      }

      id = R.id.iv_download_file_thumbnail;
      ImageView ivDownloadFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadFileThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.native_layout;
      FrameLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.pb_download_progress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rl_download_progress;
      RelativeLayout rlDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadProgress == null) {
        break missingId;
      }

      id = R.id.stick;
      TextView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_percentage;
      TextView tvDownloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercentage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, even after every
      // child was found.
      return new BottomSheetMultiUrlLoaderBinding((RelativeLayout) rootView, cardView,
          instagramText, itemCheckView, ivDownloadFileThumbnail, ivMore, llCheck, nativeLayout,
          pbDownloadProgress, profileImage, rlDownloadProgress, stick, title, tvDownload,
          tvDownloadPercentage, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
