/*
 * Wraps R.layout.create_album_dialog, whose root must be a LinearLayout, and binds two Buttons, a
 * TextView and a CheckBox from it. Either inflate overload inflates the tree detached, optionally
 * adds the root to parent, and passes it to bind. bind resolves the four children in order and
 * builds the binding only when all exist; otherwise it throws a NullPointerException carrying the
 * missing resource's name.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class CreateAlbumDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button albumDelete;

  @NonNull
  public final TextView albumDeleteText;

  @NonNull
  public final Button cancel;

  /**
   * Typed CheckBox, so bind throws ClassCastException if the view under R.id.confirmation_btn is
   * not a CheckBox or one of its subclasses.
   */
  @NonNull
  public final CheckBox confirmationBtn;

  /**
   * albumDelete and cancel are both Buttons, so their order here and in bind's call must stay
   * matched; a swap would compile and bind the wrong views.
   */
  private CreateAlbumDialogBinding(@NonNull LinearLayout rootView, @NonNull Button albumDelete,
      @NonNull TextView albumDeleteText, @NonNull Button cancel,
      @NonNull CheckBox confirmationBtn) {
    this.rootView = rootView;
    this.albumDelete = albumDelete;
    this.albumDeleteText = albumDeleteText;
    this.cancel = cancel;
    this.confirmationBtn = confirmationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAlbumDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its ID.
    int id;
    // Lookups run album_delete, album_delete_text, cancel, then confirmation_btn, with id updated
    // before each. For example, if only confirmation_btn is missing, three lookups succeed and the
    // message names confirmation_btn.
    missingId: {
      id = R.id.album_delete;
      Button albumDelete = ViewBindings.findChildViewById(rootView, id);
      if (albumDelete == null) {
        break missingId;
      }

      id = R.id.album_delete_text;
      TextView albumDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (albumDeleteText == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirmation_btn;
      CheckBox confirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBtn == null) {
        break missingId;
      }

      return new CreateAlbumDialogBinding((LinearLayout) rootView, albumDelete, albumDeleteText,
          cancel, confirmationBtn);
    }
    // getResourceName yields the package:type/name form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
