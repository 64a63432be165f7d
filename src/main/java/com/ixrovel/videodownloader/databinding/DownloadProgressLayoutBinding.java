/*
 * Holds typed references to the views of the download_progress_layout resource, whose root is a
 * CardView. Callers get an instance through inflate, which builds the view tree from the layout
 * and hands it to bind, or through bind alone when the tree already exists. bind looks up each
 * required child by id in a fixed order. It constructs the object only once every lookup has
 * succeeded; the first missing id aborts with a NullPointerException naming that resource. After
 * construction every field is final and non-null, so callers can use them without checks.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ixrovel.themelibrary.RoundRectCornerImageView;
import com.ixrovel.videodownloader.R;

/**
 * Instances come only from bind, since the constructor is private, and every field refers into the
 * one tree returned by getRoot.
 */
public final class DownloadProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for a
   * child, so the card is the layout's outermost view.
   */
  @NonNull
  public final CardView cdvProgressLayout;

  @NonNull
  public final ImageView completeTick;

  @NonNull
  public final AppCompatCheckBox itemCheckView;

  @NonNull
  public final RoundRectCornerImageView ivDownloadFileThumbnail;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout rlDownloadProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDownloadPercentage;

  @NonNull
  public final TextView userName;

  /**
   * Only stores views that bind has already resolved; it does no lookups or null checks of its
   * own.
   */
  private DownloadProgressLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cdvProgressLayout, @NonNull ImageView completeTick,
      @NonNull AppCompatCheckBox itemCheckView,
      @NonNull RoundRectCornerImageView ivDownloadFileThumbnail, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCheck, @NonNull ProgressBar pbDownloadProgress,
      @NonNull ImageView profileImage, @NonNull RelativeLayout rlDownloadProgress,
      @NonNull TextView title, @NonNull TextView tvDownloadPercentage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cdvProgressLayout = cdvProgressLayout;
    this.completeTick = completeTick;
    this.itemCheckView = itemCheckView;
    this.ivDownloadFileThumbnail = ivDownloadFileThumbnail;
    this.ivMore = ivMore;
    this.llCheck = llCheck;
    this.pbDownloadProgress = pbDownloadProgress;
    this.profileImage = profileImage;
    this.rlDownloadProgress = rlDownloadProgress;
    this.title = title;
    this.tvDownloadPercentage = tvDownloadPercentage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent to build layout params from,
   * so they apply only once someone adds the root to a container.
   */
  @NonNull
  public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root;
   * attaching is done below with addView, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static DownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProgressLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any child lookup if the given root is not a CardView.
    CardView cdvProgressLayout = (CardView) rootView;

    // Assigned before each lookup, so when the labeled block is left early it still holds the id
    // that was not found.
    int id;
    // Each break jumps past the return to the throw below. Checks run in declaration order, so if
    // both completeTick and userName were absent only completeTick would be reported.
    missingId: {
      id = R.id.completeTick;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result is assigned to the declared type, so a view of a different class under that id
      // fails with ClassCastException.
      ImageView completeTick = ViewBindings.findChildViewById(rootView, id);
      if (completeTick == null) {
        break missingId;
      }

      id = R.id.item_check_view;
      AppCompatCheckBox itemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckView == null) {
        break missingId;
      }

      id = R.id.iv_download_file_thumbnail;
      RoundRectCornerImageView ivDownloadFileThumbnail = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only after all eleven lookups returned non-null views.
      return new DownloadProgressLayoutBinding((CardView) rootView, cdvProgressLayout,
          completeTick, itemCheckView, ivDownloadFileThumbnail, ivMore, llCheck,
          pbDownloadProgress, profileImage, rlDownloadProgress, title, tvDownloadPercentage,
          userName);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message ends
    // with a name such as id/userName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
