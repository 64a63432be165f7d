/*
 * Gives typed access to the activity_custom_dailog layout under a LinearLayout root. The bound
 * views are a close icon, a text view, a volume icon, a volume seek bar and a volume text view.
 * Both inflate overloads route through bind. bind finds the five children by ID in a fixed order
 * and throws with the name of the first absent ID instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivityCustomDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView volumeIcon;

  /**
   * The view with this ID must be an AppCompatSeekBar or a subclass. Otherwise the generic lookup
   * result fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  @NonNull
  public final TextView volumeText;

  private ActivityCustomDailogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView textView, @NonNull ImageView volumeIcon,
      @NonNull AppCompatSeekBar volumeSeekBar, @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.textView = textView;
    this.volumeIcon = volumeIcon;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, if any, is used only for layout params,
    // and attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_custom_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDailogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is close_dialog, text_view, volumeIcon, volumeSeekBar, volume_text. Whichever
    // lookup fails first ends the block and becomes the reported ID.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.volumeIcon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      AppCompatSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must also be a LinearLayout for
      // this cast to succeed.
      return new ActivityCustomDailogBinding((LinearLayout) rootView, closeDialog, textView,
          volumeIcon, volumeSeekBar, volumeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
