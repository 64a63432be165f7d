/*
 * Binds the selectcountlayout layout, a ConstraintLayout root with eleven required child views:
 * five LinearLayouts, three TextViews, an ImageView and two AppCompatImageViews, each kept in a
 * public final field for callers to read or wire up. inflate creates the tree and passes it to
 * bind, and bind finds each child in a fixed order and either builds the binding or throws, so a
 * returned binding never has a null field. The class holds no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class SelectcountlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomHolder;

  @NonNull
  public final ImageView cancelselection;

  @NonNull
  public final TextView countselect;

  @NonNull
  public final LinearLayout dropdown;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final TextView getphoto;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final LinearLayout selectedcount;

  @NonNull
  public final LinearLayout sortHeader;

  @NonNull
  public final LinearLayout topHoldernew;

  @NonNull
  public final TextView viewAll;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * matches the field order.
   */
  private SelectcountlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomHolder, @NonNull ImageView cancelselection,
      @NonNull TextView countselect, @NonNull LinearLayout dropdown, @NonNull AppCompatImageView filter,
      @NonNull TextView getphoto, @NonNull AppCompatImageView search, @NonNull LinearLayout selectedcount,
      @NonNull LinearLayout sortHeader, @NonNull LinearLayout topHoldernew, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.bottomHolder = bottomHolder;
    this.cancelselection = cancelselection;
    this.countselect = countselect;
    this.dropdown = dropdown;
    this.filter = filter;
    this.getphoto = getphoto;
    this.search = search;
    this.selectedcount = selectedcount;
    this.sortHeader = sortHeader;
    this.topHoldernew = topHoldernew;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectcountlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectcountlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the selectcountlayout root, not parent; parent only
    // lends layout parameters until the addView below.
    View root = inflater.inflate(R.layout.selectcountlayout, parent, false);
    if (attachToParent) {
      // attachToParent set to true dereferences parent, so a null parent is not allowed then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectcountlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from any step skips the constructor call and falls through to the error path, with
    // id left at the failing lookup's id.
    missingId: {
      id = R.id.bottomHolder;
      // The lookup returns null when no view under rootView carries this id; a view that has the
      // id but is of another class fails with ClassCastException on this assignment instead.
      LinearLayout bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.cancelselection;
      ImageView cancelselection = ViewBindings.findChildViewById(rootView, id);
      if (cancelselection == null) {
        break missingId;
      }

      id = R.id.countselect;
      TextView countselect = ViewBindings.findChildViewById(rootView, id);
      if (countselect == null) {
        break missingId;
      }

      id = R.id.dropdown;
      LinearLayout dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.getphoto;
      TextView getphoto = ViewBindings.findChildViewById(rootView, id);
      if (getphoto == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectedcount;
      LinearLayout selectedcount = ViewBindings.findChildViewById(rootView, id);
      if (selectedcount == null) {
        break missingId;
      }

      id = R.id.sortHeader;
      LinearLayout sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }

      id = R.id.topHoldernew;
      LinearLayout topHoldernew = ViewBindings.findChildViewById(rootView, id);
      if (topHoldernew == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // even when all eleven children are present.
      return new SelectcountlayoutBinding((ConstraintLayout) rootView, bottomHolder,
          cancelselection, countselect, dropdown, filter, getphoto, search, selectedcount, sortHeader,
          topHoldernew, viewAll);
    }
    // If bottomHolder through getphoto are found but search is not, id equals R.id.search here and
    // the message ends with id/search; later ids such as viewAll are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
