/*
 * Binds the activity_setting2 layout, a LinearLayout root holding a Toolbar and a FrameLayout
 * container, to typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * finds fragment_frame and then my_toolbar1 by id and throws a NullPointerException naming the
 * first one missing. The root is cast rather than looked up, so it must be a LinearLayout.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final Toolbar myToolbar1;

  private ActivitySetting2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentFrame, @NonNull Toolbar myToolbar1) {
    this.rootView = rootView;
    this.fragmentFrame = fragmentFrame;
    this.myToolbar1 = myToolbar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // fragment_frame is checked before my_toolbar1, so if both are gone the message names
      // fragment_frame.
      id = R.id.fragment_frame;
      FrameLayout fragmentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_frame);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.my_toolbar1;
      Toolbar myToolbar1 = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.my_toolbar1);
      if (myToolbar1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field of the returned binding is
      // non-null.
      return new ActivitySetting2Binding((LinearLayout) rootView, fragmentFrame, myToolbar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
