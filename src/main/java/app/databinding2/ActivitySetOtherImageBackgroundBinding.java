/*
 * Declares the typed holder for the activity_set_other_image_back_ground layout. It has 22 public
 * final view fields, which a concrete subclass fills once through the protected constructor, and
 * two static inflate methods. Control runs from inflate, which supplies the default component,
 * into the overload that takes a component. That overload asks the data-binding runtime to inflate
 * the layout and casts the binding it returns to this type. Callers then reach each view straight
 * through the fields, with no lookups by ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

/**
 * Abstract, so looking up each view by ID is left to a subclass; every field is final, so no view
 * can be replaced after construction.
 */
public abstract class ActivitySetOtherImageBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout albumFrameLayout;

  @NonNull
  public final LinearLayout albumSelect;

  @NonNull
  public final TextView allowButton;

  /**
   * Held only as a plain View, so code that needs a specific widget's methods has to cast it
   * first.
   */
  @NonNull
  public final View animation;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * A separate view from closeButton, with its own field and its own ID in the layout.
   */
  @NonNull
  public final AppCompatImageView closeeButton;

  @NonNull
  public final AppCompatImageView deleteAllImage;

  @NonNull
  public final LinearLayout multiSelectDone;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ImageView openSettingButton;

  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView recentAlbumText;

  @NonNull
  public final RecyclerView albumsRecyclerView;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final RecyclerView selectedPhotosRecyclerView;

  @NonNull
  public final ConstraintLayout selectBottomSheet;

  @NonNull
  public final TextView selectPhotosMessage;

  @NonNull
  public final TextView photoTextView;

  /**
   * A subclass must pass the views in exactly this parameter order. A view passed in the wrong
   * position lands in the wrong field or fails its cast in the subclass.
   */
  protected ActivitySetOtherImageBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, FrameLayout albumFrameLayout,
      LinearLayout albumSelect, TextView allowButton, View animation, AppCompatImageView backButton,
      AppCompatImageView closeButton, AppCompatImageView closeeButton,
      AppCompatImageView deleteAllImage, LinearLayout multiSelectDone, FrameLayout mainLayout,
      ImageView openSettingButton, RelativeLayout permissionLayout, FrameLayout previewLayout,
      ImageView previewImage, TextView recentAlbumText, RecyclerView albumsRecyclerView,
      RecyclerView imagesRecyclerView, RecyclerView selectedPhotosRecyclerView,
      ConstraintLayout selectBottomSheet, TextView selectPhotosMessage, TextView photoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.albumFrameLayout = albumFrameLayout;
    this.albumSelect = albumSelect;
    this.allowButton = allowButton;
    this.animation = animation;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.closeeButton = closeeButton;
    this.deleteAllImage = deleteAllImage;
    this.multiSelectDone = multiSelectDone;
    this.mainLayout = mainLayout;
    this.openSettingButton = openSettingButton;
    this.permissionLayout = permissionLayout;
    this.previewLayout = previewLayout;
    this.previewImage = previewImage;
    this.recentAlbumText = recentAlbumText;
    this.albumsRecyclerView = albumsRecyclerView;
    this.imagesRecyclerView = imagesRecyclerView;
    this.selectedPhotosRecyclerView = selectedPhotosRecyclerView;
    this.selectBottomSheet = selectBottomSheet;
    this.selectPhotosMessage = selectPhotosMessage;
    this.photoTextView = photoTextView;
  }

  /**
   * Takes the process-wide default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static ActivitySetOtherImageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySetOtherImageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag return the root detached and without parent layout
    // params, so the caller must attach it, for example with setContentView.
    return (ActivitySetOtherImageBackgroundBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_set_other_image_back_ground, null, false, bindingComponent);
  }
}
