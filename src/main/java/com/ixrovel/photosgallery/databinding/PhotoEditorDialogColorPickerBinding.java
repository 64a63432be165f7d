/*
 * Binds the color-picker dialog layout, which exposes no child views, so the binding holds only
 * the LinearLayout root. inflate creates the tree and passes its root to bind, which checks for
 * null and casts.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.photosgallery.R;

public final class PhotoEditorDialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PhotoEditorDialogColorPickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_editor_dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null root throws a
    // NullPointerException with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new PhotoEditorDialogColorPickerBinding((LinearLayout) rootView);
  }
}
