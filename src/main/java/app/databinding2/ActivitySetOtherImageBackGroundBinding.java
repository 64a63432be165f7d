package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of activity_set_other_image_back_ground: its views by id. */
public abstract class ActivitySetOtherImageBackGroundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adViewContainer;

  @NonNull
  public final android.widget.FrameLayout albumFrameLayout;

  @NonNull
  public final android.widget.LinearLayout albumSelect;

  @NonNull
  public final android.widget.TextView allowButton;

  @NonNull
  public final android.view.View animation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deleteAllImage;

  @NonNull
  public final android.widget.LinearLayout multiSelectDone;

  @NonNull
  public final android.widget.FrameLayout mainLayout;

  @NonNull
  public final android.widget.ImageView openSettingButton;

  @NonNull
  public final android.widget.RelativeLayout permissionLayout;

  @NonNull
  public final android.widget.FrameLayout previewLayout;

  @NonNull
  public final android.widget.ImageView previewImage;

  @NonNull
  public final android.widget.TextView recentAlbumText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView albumsRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imagesRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectedPhotosRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selectBottomSheet;

  @NonNull
  public final android.widget.TextView selectPhotosMessage;

  @NonNull
  public final android.widget.TextView photoTextView;

  @NonNull
  public final android.widget.RelativeLayout editPhotoLayout;

  @NonNull
  public final android.widget.TextView toolbarText;

  @NonNull
  public final android.widget.ImageView iconToolbar;

  @NonNull
  public final android.widget.RelativeLayout bottomHolder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbums;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView recentAlbum;

  @NonNull
  public final android.widget.ImageView close;

  protected ActivitySetOtherImageBackGroundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adViewContainer, android.widget.FrameLayout albumFrameLayout, android.widget.LinearLayout albumSelect, android.widget.TextView allowButton, android.view.View animation, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.appcompat.widget.AppCompatImageView closeeButton, androidx.appcompat.widget.AppCompatImageView deleteAllImage, android.widget.LinearLayout multiSelectDone, android.widget.FrameLayout mainLayout, android.widget.ImageView openSettingButton, android.widget.RelativeLayout permissionLayout, android.widget.FrameLayout previewLayout, android.widget.ImageView previewImage, android.widget.TextView recentAlbumText, androidx.recyclerview.widget.RecyclerView albumsRecyclerView, androidx.recyclerview.widget.RecyclerView imagesRecyclerView, androidx.recyclerview.widget.RecyclerView selectedPhotosRecyclerView, androidx.constraintlayout.widget.ConstraintLayout selectBottomSheet, android.widget.TextView selectPhotosMessage, android.widget.TextView photoTextView, android.widget.RelativeLayout editPhotoLayout, android.widget.TextView toolbarText, android.widget.ImageView iconToolbar, android.widget.RelativeLayout bottomHolder, androidx.recyclerview.widget.RecyclerView rvAlbums, androidx.recyclerview.widget.RecyclerView rvImages, androidx.appcompat.widget.AppCompatTextView recentAlbum, android.widget.ImageView close) {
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
    this.editPhotoLayout = editPhotoLayout;
    this.toolbarText = toolbarText;
    this.iconToolbar = iconToolbar;
    this.bottomHolder = bottomHolder;
    this.rvAlbums = rvAlbums;
    this.rvImages = rvImages;
    this.recentAlbum = recentAlbum;
    this.close = close;
  }

  @NonNull
  public static ActivitySetOtherImageBackGroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetOtherImageBackGroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.activity_set_other_image_back_ground, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static ActivitySetOtherImageBackGroundBinding bind(@NonNull View view) {
    return new ActivitySetOtherImageBackGroundBindingImpl(null, view);
  }
}
