/*
 * Wraps one row of the album list dialog: an album name, a cover image and an image count, inside
 * a LinearLayout root that also serves as the card. inflate creates the row and hands its root to
 * bind, which resolves each child by id in order and throws on the first one missing.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class AlbumListDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumName;

  /**
   * The same object as the root view; bind assigns it without any lookup.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView numberOfImages;

  private AlbumListDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView albumName,
      @NonNull LinearLayout card, @NonNull ImageView image, @NonNull TextView numberOfImages) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.card = card;
    this.image = image;
    this.numberOfImages = numberOfImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.album_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view that was missing. For example, a row
    // without numberOfImages fails naming that id after albumName and image were found.
    missingId: {
      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail the id check; the cast requires the root to be a
      // LinearLayout.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.numberOfImages;
      TextView numberOfImages = ViewBindings.findChildViewById(rootView, id);
      if (numberOfImages == null) {
        break missingId;
      }

      return new AlbumListDialogItemBinding((LinearLayout) rootView, albumName, card, image,
          numberOfImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
