/*
 * Binds the premium_congrates_bs layout: a LinearLayout root with an ImageView (bs_cancel), two
 * TextViews (txtHeading, message) and a Button (ok). inflate creates the tree and hands it to
 * bind, which finds the four children in a fixed order and throws as soon as one is absent.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class PremiumCongratesBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsCancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView txtHeading;

  private PremiumCongratesBsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bsCancel,
      @NonNull TextView message, @NonNull Button ok, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.bsCancel = bsCancel;
    this.message = message;
    this.ok = ok;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCongratesBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCongratesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done separately so a parent can still shape the layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_congrates_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCongratesBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing child ends the block, so only that id is named; for example, with
    // bs_cancel and message present but ok absent, id holds R.id.ok and the exception names that
    // resource.
    missingId: {
      id = R.id.bs_cancel;
      ImageView bsCancel = ViewBindings.findChildViewById(rootView, id);
      if (bsCancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      // The generic lookup is cast to the declared type on assignment, so a layout that puts a
      // non-Button view under ok throws ClassCastException instead of a missing-view error.
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root cast comes last, after all children are verified.
      return new PremiumCongratesBsBinding((LinearLayout) rootView, bsCancel, message, ok,
          txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
