/*
 * Declares typed fields for nine views of the recent_header_new layout as an abstract data-binding
 * class, together with static factories that inflate or bind that layout through the data-binding
 * runtime. The runtime creates the concrete subclass for this layout, and that subclass fills the
 * fields through the protected constructor, so callers only deal with this type.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.R;

public abstract class RecentHeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final AppCompatRadioButton allPhotos;

  @NonNull
  public final RadioButton allVideo;

  @NonNull
  public final FrameLayout checkboxPhotos;

  @NonNull
  public final LinearLayout checkboxdialog;

  @NonNull
  public final RadioButton photosAlbum;

  @NonNull
  public final RadioGroup radioGroupphotos;

  @NonNull
  public final RecyclerView rvRecentPhotosnew;

  @NonNull
  public final RadioButton videoalbum;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * RecentHeaderNewBindingImpl passes zero.
   */
  protected RecentHeaderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumRv, AppCompatRadioButton allPhotos, RadioButton allVideo,
      FrameLayout checkboxPhotos, LinearLayout checkboxdialog, RadioButton photosAlbum,
      RadioGroup radioGroupphotos, RecyclerView rvRecentPhotosnew, RadioButton videoalbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRv = albumRv;
    this.allPhotos = allPhotos;
    this.allVideo = allVideo;
    this.checkboxPhotos = checkboxPhotos;
    this.checkboxdialog = checkboxdialog;
    this.photosAlbum = photosAlbum;
    this.radioGroupphotos = radioGroupphotos;
    this.rvRecentPhotosnew = rvRecentPhotosnew;
    this.videoalbum = videoalbum;
  }

  @NonNull
  public static RecentHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent registered on DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; inflateInternal returns the binding the runtime
    // created for the inflated root.
    return ViewDataBinding.<RecentHeaderNewBinding>inflateInternal(inflater, R.layout.recent_header_new, null, false, component);
  }

  @NonNull
  public static RecentHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return ViewDataBinding.<RecentHeaderNewBinding>inflateInternal(inflater, R.layout.recent_header_new, root, attachToRoot, component);
  }

  public static RecentHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentHeaderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for an already inflated view of this layout;
    // the cast holds because the runtime maps this layout to a subclass of this type.
    return (RecentHeaderNewBinding)bind(component, view, R.layout.recent_header_new);
  }
}
