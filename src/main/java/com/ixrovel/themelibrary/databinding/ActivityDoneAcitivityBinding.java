/*
 * Holds the seventeen views of the activity_done_acitivity layout as final fields, each assigned
 * once by the constructor. It also offers the inflate and bind factories: inflate reads the layout
 * and then calls bind, and bind wraps the view in an ActivityDoneAcitivityBindingImpl, which finds
 * the views and passes them to the constructor.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of activity_done_acitivity: its views by id. */
public abstract class ActivityDoneAcitivityBinding extends ViewDataBinding {
  /**
   * Each field's type must match its view in the layout, because the implementation casts the
   * found views to these types before assigning them.
   */
  @NonNull
  public final android.widget.LinearLayout layoutMain;

  @NonNull
  public final android.widget.ImageView mBack;

  @NonNull
  public final android.widget.TextView mNoAds;

  @NonNull
  public final android.widget.ImageView mHome;

  @NonNull
  public final android.widget.ImageView mSearch;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final android.widget.TextView mMakeAnother;

  @NonNull
  public final android.widget.ImageView mShareWhatsapp;

  @NonNull
  public final android.widget.ImageView mShareInstagram;

  @NonNull
  public final android.widget.ImageView mShareFacebook;

  @NonNull
  public final android.widget.ImageView mShareMessenger;

  @NonNull
  public final android.widget.ImageView mShareTwitter;

  @NonNull
  public final android.widget.ImageView mShareSave;

  @NonNull
  public final android.widget.ImageView mShareOther;

  @NonNull
  public final android.widget.FrameLayout fullImageLayout;

  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView fullImageView;

  @NonNull
  public final android.widget.ProgressBar fullImageProgressbar;

  /**
   * Arguments come in the order of the fields, and _localFieldCount tells the base class how many
   * observed fields it tracks.
   */
  protected ActivityDoneAcitivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutMain, android.widget.ImageView mBack, android.widget.TextView mNoAds, android.widget.ImageView mHome, android.widget.ImageView mSearch, android.widget.ImageView searchIcon, android.widget.TextView mMakeAnother, android.widget.ImageView mShareWhatsapp, android.widget.ImageView mShareInstagram, android.widget.ImageView mShareFacebook, android.widget.ImageView mShareMessenger, android.widget.ImageView mShareTwitter, android.widget.ImageView mShareSave, android.widget.ImageView mShareOther, android.widget.FrameLayout fullImageLayout, com.github.chrisbanes.photoview.PhotoView fullImageView, android.widget.ProgressBar fullImageProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.mBack = mBack;
    this.mNoAds = mNoAds;
    this.mHome = mHome;
    this.mSearch = mSearch;
    this.searchIcon = searchIcon;
    this.mMakeAnother = mMakeAnother;
    this.mShareWhatsapp = mShareWhatsapp;
    this.mShareInstagram = mShareInstagram;
    this.mShareFacebook = mShareFacebook;
    this.mShareMessenger = mShareMessenger;
    this.mShareTwitter = mShareTwitter;
    this.mShareSave = mShareSave;
    this.mShareOther = mShareOther;
    this.fullImageLayout = fullImageLayout;
    this.fullImageView = fullImageView;
    this.fullImageProgressbar = fullImageProgressbar;
  }

  @NonNull
  public static ActivityDoneAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no parent supplies layout parameters, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneAcitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot false, so root only supplies layout parameters. The next line
    // does the attaching.
    View view = inflater.inflate(R.layout.activity_done_acitivity, root, false);
    // A true attachToRoot with a null root leaves the view unattached instead of failing.
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static ActivityDoneAcitivityBinding bind(@NonNull View view) {
    // Passes a null binding component. The view must be this layout's root, because the
    // implementation looks up its views by id beneath it.
    return new ActivityDoneAcitivityBindingImpl(null, view);
  }
}
