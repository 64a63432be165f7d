/*
 * Wraps the select-language layout, whose root is a CardView, and keeps typed references to its
 * two name texts, the inner LinearLayout and the bottom colour view. Both inflate overloads build
 * the tree from R.layout.activity_select_language and pass it to bind. bind looks each child up by
 * id once and throws a NullPointerException naming the first id it cannot find. Callers then read
 * the public final fields instead of searching the tree again.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind casts the root to CardView rather than looking up a
   * child.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView realName;

  @NonNull
  public final View vColorBottom;

  private ActivitySelectLanguageBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView englishName, @NonNull LinearLayout parent, @NonNull TextView realName,
      @NonNull View vColorBottom) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.englishName = englishName;
    this.parent = parent;
    this.realName = realName;
    this.vColorBottom = vColorBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // There is no id lookup here: the root view itself must be a CardView, or this cast throws
      // ClassCastException.
      CardView cardview = (CardView) rootView;

      // Lookups run in field order, so when several views are absent the exception names
      // englishName before parent, realName and vColorBottom.
      id = R.id.englishName;
      TextView englishName = (TextView) ViewBindings.findChildViewById(rootView, R.id.englishName);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.parent);
      if (parent == null) {
        break missingId;
      }

      id = R.id.realName;
      TextView realName = (TextView) ViewBindings.findChildViewById(rootView, R.id.realName);
      if (realName == null) {
        break missingId;
      }

      id = R.id.vColorBottom;
      View vColorBottom = ViewBindings.findChildViewById(rootView, R.id.vColorBottom);
      if (vColorBottom == null) {
        break missingId;
      }

      return new ActivitySelectLanguageBinding((CardView) rootView, cardview, englishName, parent,
          realName, vColorBottom);
    }
    // Reached only through a break; getResourceName turns the last id tried into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
