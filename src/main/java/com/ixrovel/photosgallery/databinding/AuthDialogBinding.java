/*
 * Wraps an inflated dialog layout whose root is a HorizontalScrollView holding a WebView and
 * exposes both as fields. inflate inflates the layout and passes the root to bind, which casts the
 * root, looks up the WebView by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

@SuppressWarnings({"MissingPermission", "deprecation"})
public final class AuthDialogBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final HorizontalScrollView authDialog;

  public final WebView webView;

  private AuthDialogBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView authDialog, @NonNull WebView webView) {
    this.rootView = rootView;
    this.authDialog = authDialog;
    this.webView = webView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The root doubles as authDialog, so it needs no lookup and cannot be reported missing. A
      // root of another class throws ClassCastException here.
      HorizontalScrollView authDialog = (HorizontalScrollView) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AuthDialogBinding((HorizontalScrollView) rootView, authDialog, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
