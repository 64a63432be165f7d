/*
 * Wraps the filter action bar layout: a LinearLayout root with one required TextView, looked up by
 * id. Both inflate overloads inflate that layout and hand its root to bind, which is also the
 * entry point for a view inflated elsewhere. A layout without that TextView makes bind throw
 * rather than return a partial binding.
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

public final class FilterActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frameCountView;

  private FilterActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frameCountView) {
    this.rootView = rootView;
    this.frameCountView = frameCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block is the only way to reach the throw below. A successful lookup
    // returns from inside the block.
    missingId: {
      id = R.id.frameCountView;
      // The expected type comes from the assignment, so a view with this id that is not a TextView
      // throws ClassCastException.
      TextView frameCountView = ViewBindings.findChildViewById(rootView, id);
      if (frameCountView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new FilterActionBarBinding((LinearLayout) rootView, frameCountView);
    }
    // Converts the id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, because inflating with attachToRoot true would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.filter_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
