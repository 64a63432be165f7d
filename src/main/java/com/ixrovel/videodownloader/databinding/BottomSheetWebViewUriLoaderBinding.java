/*
 * Gives typed access to the twelve required child views of the bottom_sheet_web_view_uri_loader
 * layout, whose root is a RelativeLayout. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind resolves each child id in turn and constructs the
 * binding only when all of them exist. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.videodownloader.R;

public final class BottomSheetWebViewUriLoaderBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is not exposed as a public field like the children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView instagramText;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llUriParsing;

  @NonNull
  public final FrameLayout nativeLayout2;

  @NonNull
  public final ProgressBar pbFileParsingLoader;

  @NonNull
  public final RelativeLayout rlFileInformation;

  @NonNull
  public final TextView stick;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and every field
   * is non-null from then on.
   */
  private BottomSheetWebViewUriLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView instagramText, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llUriParsing, @NonNull FrameLayout nativeLayout2,
      @NonNull ProgressBar pbFileParsingLoader, @NonNull RelativeLayout rlFileInformation,
      @NonNull TextView stick, @NonNull TextView tvDownload, @NonNull TextView tvDuration,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.instagramText = instagramText;
    this.ivThumbnail = ivThumbnail;
    this.llUriParsing = llUriParsing;
    this.nativeLayout2 = nativeLayout2;
    this.pbFileParsingLoader = pbFileParsingLoader;
    this.rlFileInformation = rlFileInformation;
    this.stick = stick;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebViewUriLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebViewUriLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. The parent
    // is added to only afterwards when attachToParent is set, and a null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_web_view_uri_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWebViewUriLoaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the id of the view that was not
    // found.
    int id;
    // A break from this labeled block skips construction and falls through to the throw below. For
    // example, a layout that lacks tv_size but has every view before it leaves id equal to
    // R.id.tv_size.
    missingId: {
      id = R.id.instagram_text;
      // Returns null when no view below rootView carries the id. A view found with the wrong class
      // fails with a ClassCastException at this assignment instead.
      TextView instagramText = ViewBindings.findChildViewById(rootView, id);
      if (instagramText == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llUriParsing;
      LinearLayout llUriParsing = ViewBindings.findChildViewById(rootView, id);
      if (llUriParsing == null) {
        break missingId;
      }

      id = R.id.native_layout2;
      FrameLayout nativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout2 == null) {
        break missingId;
      }

      id = R.id.pbFileParsingLoader;
      ProgressBar pbFileParsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbFileParsingLoader == null) {
        break missingId;
      }

      id = R.id.rlFileInformation;
      RelativeLayout rlFileInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlFileInformation == null) {
        break missingId;
      }

      id = R.id.stick;
      TextView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This unchecked cast requires the layout root to be a RelativeLayout.
      return new BottomSheetWebViewUriLoaderBinding((RelativeLayout) rootView, instagramText,
          ivThumbnail, llUriParsing, nativeLayout2, pbFileParsingLoader, rlFileInformation, stick,
          tvDownload, tvDuration, tvName, tvSize, tvType);
    }
    // Converts the integer id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
