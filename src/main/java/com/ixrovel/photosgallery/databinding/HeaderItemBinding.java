/*
 * Wraps the header_item layout, whose root is itself the single TextView, so getRoot and text
 * refer to the same view object.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.photosgallery.R;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private HeaderItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message names the argument, before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the root is the text view itself. The cast throws a
    // ClassCastException if the root is some other view type.
    TextView text = (TextView) rootView;

    return new HeaderItemBinding((TextView) rootView, text);
  }
}
