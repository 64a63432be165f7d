/*
 * Wraps R.layout.card_add_album, whose root must be a LinearLayout and from which no child views
 * are bound, so bind only null-checks and casts the root.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.photosgallery.R;

public final class CardAddAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CardAddAlbumBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but not attached by the inflater; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddAlbumBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding with a null root could
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardAddAlbumBinding((LinearLayout) rootView);
  }
}
