/*
 * Gives typed access to the views of the activity_allowed_permission_screen layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up five child views by ID in
 * a fixed order. It creates a binding only when all five are found; otherwise it throws. The
 * private constructor sets each public field once, so bind is the only way to get an instance, and
 * getRoot returns the RelativeLayout the tree hangs from.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivityAllowedPermissionScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final TextView allowText;

  @NonNull
  public final LinearLayout mainUiContainer;

  @NonNull
  public final LinearLayout opensettingshelpHolder;

  @NonNull
  public final ImageView permissionImageView;

  private ActivityAllowedPermissionScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button allow, @NonNull TextView allowText, @NonNull LinearLayout mainUiContainer,
      @NonNull LinearLayout opensettingshelpHolder, @NonNull ImageView permissionImageView) {
    this.rootView = rootView;
    this.allow = allow;
    this.allowText = allowText;
    this.mainUiContainer = mainUiContainer;
    this.opensettingshelpHolder = opensettingshelpHolder;
    this.permissionImageView = permissionImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowedPermissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowedPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it still builds the
    // root's layout params from it. Attaching is done separately below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_allowed_permission_screen, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowedPermissionScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves this block with id still naming that view, so the first absent view
    // in lookup order is the one reported. Reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.allow_text;
      TextView allowText = ViewBindings.findChildViewById(rootView, id);
      if (allowText == null) {
        break missingId;
      }

      id = R.id.main_ui_container;
      LinearLayout mainUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainUiContainer == null) {
        break missingId;
      }

      id = R.id.opensettingshelp_holder;
      LinearLayout opensettingshelpHolder = ViewBindings.findChildViewById(rootView, id);
      if (opensettingshelpHolder == null) {
        break missingId;
      }

      id = R.id.permission_imageView;
      ImageView permissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (permissionImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException rather than the NullPointerException below.
      return new ActivityAllowedPermissionScreenBinding((RelativeLayout) rootView, allow, allowText,
          mainUiContainer, opensettingshelpHolder, permissionImageView);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, if allow
    // is found but allow_text is not, the message ends with the resource name for allow_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
