/*
 * Inflates show_app_installed_dilaog and exposes twenty of its views as final fields, among them
 * layouts, image views, a PhotoView, progress bars, text views and a RecyclerView. The
 * implementation finds the views by id and passes them to the protected constructor in slot order
 * 1 to 20. Each inflate overload ends in bind.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of show_app_installed_dilaog: its views by id. */
public abstract class ShowAppInstalledDilaogBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final android.view.View musicNativeAd;

  @NonNull
  public final android.widget.LinearLayout buttonLayout;

  @NonNull
  public final android.widget.FrameLayout fullImageLayout;

  /**
   * A PhotoView from the photoview library, filled from slot 4 with id full_image_view.
   */
  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView fullImageView;

  /**
   * One of two progress bars: this one comes from slot 5, and progressBar from slot 16.
   */
  @NonNull
  public final android.widget.ProgressBar fullImageProgressbar;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView home;

  @NonNull
  public final android.widget.LinearLayout imageHolder;

  /**
   * The only Button among this layout's fields, from slot 9.
   */
  @NonNull
  public final android.widget.Button btnInstall;

  /**
   * tv1 to tv5 come from ids tv_1 to tv_5 in slots 10 to 14.
   */
  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tv4;

  @NonNull
  public final android.widget.TextView tv5;

  @NonNull
  public final android.widget.ImageView showEditImage;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView search;

  @NonNull
  public final android.widget.TextView fileName;

  @NonNull
  public final android.widget.TextView fileSize;

  /**
   * Filled from slot 20, the last slot, with id share_Button_rv.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shareButtonRv;

  /**
   * Assigns each of the twenty view arguments to its same-named field; _localFieldCount is passed
   * on unchanged.
   */
  protected ShowAppInstalledDilaogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View musicNativeAd, android.widget.LinearLayout buttonLayout, android.widget.FrameLayout fullImageLayout, com.github.chrisbanes.photoview.PhotoView fullImageView, android.widget.ProgressBar fullImageProgressbar, android.widget.ImageView back, android.widget.ImageView home, android.widget.LinearLayout imageHolder, android.widget.Button btnInstall, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tv3, android.widget.TextView tv4, android.widget.TextView tv5, android.widget.ImageView showEditImage, android.widget.ProgressBar progressBar, android.widget.ImageView search, android.widget.TextView fileName, android.widget.TextView fileSize, androidx.recyclerview.widget.RecyclerView shareButtonRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicNativeAd = musicNativeAd;
    this.buttonLayout = buttonLayout;
    this.fullImageLayout = fullImageLayout;
    this.fullImageView = fullImageView;
    this.fullImageProgressbar = fullImageProgressbar;
    this.back = back;
    this.home = home;
    this.imageHolder = imageHolder;
    this.btnInstall = btnInstall;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.showEditImage = showEditImage;
    this.progressBar = progressBar;
    this.search = search;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.shareButtonRv = shareButtonRv;
  }

  @NonNull
  public static ShowAppInstalledDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAppInstalledDilaogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the view detached. The next line attaches it only for a non-null root with
    // attachToRoot true, so root alone only sets layout parameters.
    View view = inflater.inflate(R.layout.show_app_installed_dilaog, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static ShowAppInstalledDilaogBinding bind(@NonNull View view) {
    return new ShowAppInstalledDilaogBindingImpl(null, view);
  }
}
