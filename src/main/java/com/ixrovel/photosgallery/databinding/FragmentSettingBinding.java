/*
 * Wraps the settings screen layout in a typed holder. inflate loads R.layout.fragment_setting and
 * hands its root to bind. bind finds seven child views by id and passes them, with the root, to
 * the private constructor. bind can also be called on a view tree that was inflated elsewhere.
 * Each field is final and set once. If any required child is missing, no binding is created and a
 * NullPointerException names the missing id.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkupdate;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView legal;

  @NonNull
  public final SwitchCompat nightmodecheckbox;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final TextView shareapp;

  @NonNull
  public final TextView theme;

  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkupdate,
      @NonNull TextView language, @NonNull TextView legal, @NonNull SwitchCompat nightmodecheckbox,
      @NonNull TextView privacypolicy, @NonNull TextView shareapp, @NonNull TextView theme) {
    this.rootView = rootView;
    this.checkupdate = checkupdate;
    this.language = language;
    this.legal = legal;
    this.nightmodecheckbox = nightmodecheckbox;
    this.privacypolicy = privacypolicy;
    this.shareapp = shareapp;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a parent. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Adding happens below, and only on request. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor, while id still
    // holds the failing id. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.checkupdate;
      TextView checkupdate = ViewBindings.findChildViewById(rootView, id);
      if (checkupdate == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.legal;
      TextView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.nightmodecheckbox;
      SwitchCompat nightmodecheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nightmodecheckbox == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      TextView privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.shareapp;
      TextView shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentSettingBinding((RelativeLayout) rootView, checkupdate, language, legal,
          nightmodecheckbox, privacypolicy, shareapp, theme);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
