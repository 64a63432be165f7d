/*
 * Binds the home_page2 layout: a LinearLayout root holding a GridView and a header TextView. Both
 * inflate methods funnel into bind, which finds the two children or throws with the name of the
 * first one missing.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class HomePage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's rv_photo is a GridView here, while HomePageItemBinding looks up the same id as a
   * RecyclerView; each binding checks only its own layout.
   */
  @NonNull
  public final GridView rvPhoto;

  @NonNull
  public final TextView tvHeader;

  private HomePage2Binding(@NonNull LinearLayout rootView, @NonNull GridView rvPhoto,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePage2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error: rv_photo is checked first, so if both children are missing only
    // rv_photo is named.
    missingId: {
      id = R.id.rv_photo;
      GridView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new HomePage2Binding((LinearLayout) rootView, rvPhoto, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
