/*
 * Holds typed, final references to the eight views of the album-or-photos bottom sheet layout, so
 * callers reach each view as a field instead of looking it up by id. The static inflate methods
 * hand the layout id to ViewDataBinding.inflateInternal, which inflates the layout and returns the
 * concrete binding registered for it. That binding passes the views it found into the protected
 * constructor, which stores each one exactly once.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;

public abstract class AlbumOrPhotosBottomSheetBinding extends ViewDataBinding {

  @NonNull

  public final android.widget.TextView titleText;

  @NonNull

  public final com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView albumListView;

  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull

  public final androidx.recyclerview.widget.RecyclerView photoList;

  @NonNull

  public final android.widget.TextView emptyText;

  @NonNull

  public final android.widget.ImageView selectIcon;

  @NonNull

  public final android.widget.RelativeLayout headerLayout;

  @NonNull

  public final android.widget.TextView countText;

  /**
   * Concrete subclasses must pass the views in this parameter order; titleText, emptyText and
   * countText share a type, so swapping two of them still compiles but wires the wrong view to the
   * field.
   */
  protected AlbumOrPhotosBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView titleText,
      com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView albumListView,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.recyclerview.widget.RecyclerView photoList, android.widget.TextView emptyText,
      android.widget.ImageView selectIcon, android.widget.RelativeLayout headerLayout,
      android.widget.TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.albumListView = albumListView;
    this.iconImage = iconImage;
    this.photoList = photoList;
    this.emptyText = emptyText;
    this.selectIcon = selectIcon;
    this.headerLayout = headerLayout;
    this.countText = countText;
  }

  @NonNull
  public static AlbumOrPhotosBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as the default, which is null unless one has
    // been set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumOrPhotosBottomSheetBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself; the cast relies on the binding registered for bottom_sheet_album_or_photos
    // being of this type.
    return (AlbumOrPhotosBottomSheetBinding)ViewDataBinding.<AlbumOrPhotosBottomSheetBinding>inflateInternal(
    inflater, LayoutIds.bottom_sheet_album_or_photos, null, false, component);
  }
}
