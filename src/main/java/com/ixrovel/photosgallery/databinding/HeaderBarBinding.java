/*
 * Holds references to the header_bar layout's views so callers can reach them without repeated
 * lookups. Both inflate methods end in bind, which can also be called on a root that is already
 * inflated. bind resolves all ten child views once, in a fixed order, and only then builds the
 * instance. The root must be a LinearLayout and every child must be found, so a constructed object
 * always holds every child.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class HeaderBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backGround;

  @NonNull
  public final LinearLayout collageAb;

  @NonNull
  public final LinearLayout editAb;

  @NonNull
  public final LinearLayout mFilter;

  @NonNull
  public final LinearLayout mFreeStyleAb;

  @NonNull
  public final LinearLayout mHeaderTwo;

  @NonNull
  public final LinearLayout neons;

  @NonNull
  public final LinearLayout sticker;

  /**
   * This is the only child held as a TextView; the other nine are LinearLayouts. If a layout
   * change turns any of them into another view type, its typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView textWAStatusAb;

  @NonNull
  public final LinearLayout waStatusAb;

  private HeaderBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backGround,
      @NonNull LinearLayout collageAb, @NonNull LinearLayout editAb, @NonNull LinearLayout mFilter,
      @NonNull LinearLayout mFreeStyleAb, @NonNull LinearLayout mHeaderTwo,
      @NonNull LinearLayout neons, @NonNull LinearLayout sticker,
      @NonNull TextView textWAStatusAb, @NonNull LinearLayout waStatusAb) {
    this.rootView = rootView;
    this.backGround = backGround;
    this.collageAb = collageAb;
    this.editAb = editAb;
    this.mFilter = mFilter;
    this.mFreeStyleAb = mFreeStyleAb;
    this.mHeaderTwo = mHeaderTwo;
    this.neons = neons;
    this.sticker = sticker;
    this.textWAStatusAb = textWAStatusAb;
    this.waStatusAb = waStatusAb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the inflater from attaching the root, so attaching happens below only when
    // attachToParent is true, and then parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, so reaching the
    // return means every view was found. For example, if back_ground is present but collage_ab is
    // missing, id holds R.id.collage_ab at the break. Only that name is reported, even if later
    // views are missing too.
    missingId: {
      id = R.id.back_ground;
      LinearLayout backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.collage_ab;
      LinearLayout collageAb = ViewBindings.findChildViewById(rootView, id);
      if (collageAb == null) {
        break missingId;
      }

      id = R.id.edit_ab;
      LinearLayout editAb = ViewBindings.findChildViewById(rootView, id);
      if (editAb == null) {
        break missingId;
      }

      id = R.id.m_filter;
      LinearLayout mFilter = ViewBindings.findChildViewById(rootView, id);
      if (mFilter == null) {
        break missingId;
      }

      id = R.id.m_free_style_ab;
      LinearLayout mFreeStyleAb = ViewBindings.findChildViewById(rootView, id);
      if (mFreeStyleAb == null) {
        break missingId;
      }

      id = R.id.m_header_two;
      LinearLayout mHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderTwo == null) {
        break missingId;
      }

      id = R.id.neons;
      LinearLayout neons = ViewBindings.findChildViewById(rootView, id);
      if (neons == null) {
        break missingId;
      }

      id = R.id.sticker;
      LinearLayout sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.textWAStatus_ab;
      TextView textWAStatusAb = ViewBindings.findChildViewById(rootView, id);
      if (textWAStatusAb == null) {
        break missingId;
      }

      id = R.id.waStatus_ab;
      LinearLayout waStatusAb = ViewBindings.findChildViewById(rootView, id);
      if (waStatusAb == null) {
        break missingId;
      }

      return new HeaderBarBinding((LinearLayout) rootView, backGround, collageAb, editAb, mFilter,
          mFreeStyleAb, mHeaderTwo, neons, sticker, textWAStatusAb, waStatusAb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
