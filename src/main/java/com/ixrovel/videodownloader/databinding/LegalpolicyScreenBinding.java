/*
 * Binds the legalpolicy_screen layout, a LinearLayout root containing an app bar with a toolbar
 * and a scrolling content area with a text view. inflate builds the layout and passes it to bind,
 * which looks up each child in turn, or throws a NullPointerException naming the first ID it
 * cannot find. rootViewLegalPolicyScreen and the root are the same LinearLayout object.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrovel.videodownloader.R;

public final class LegalpolicyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The same object as rootView, set in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootViewLegalPolicyScreen;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textholder;

  private LegalpolicyScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull Toolbar myToolbar, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout rootViewLegalPolicyScreen, @NonNull ScrollView scrollView,
      @NonNull TextView textholder) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.myToolbar = myToolbar;
    this.rlContent = rlContent;
    this.rootViewLegalPolicyScreen = rootViewLegalPolicyScreen;
    this.scrollView = scrollView;
    this.textholder = textholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalpolicyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalpolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; attachment happens on the next lines only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.legalpolicy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalpolicyScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.actionBar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // This cast runs after three lookups have succeeded, so a root that is not a LinearLayout
      // throws ClassCastException only when actionBar, my_toolbar and rlContent are all present.
      LinearLayout rootViewLegalPolicyScreen = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textholder;
      TextView textholder = ViewBindings.findChildViewById(rootView, id);
      if (textholder == null) {
        break missingId;
      }

      // All five looked-up children are non-null here; rootViewLegalPolicyScreen is passed as the
      // same object as the first argument.
      return new LegalpolicyScreenBinding((LinearLayout) rootView, actionBar, myToolbar, rlContent,
          rootViewLegalPolicyScreen, scrollView, textholder);
    }
    // The resource name comes out as package:type/entry, e.g.
    // com.ixrovel.videodownloader:id/scrollView when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
