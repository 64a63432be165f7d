/*
 * Binds the PIN entry layout to seven typed views, including a PinLockView and an IndicatorDots
 * from the pinlockview library, under a RelativeLayout root. inflate loads
 * R.layout.fragment_temp_val and passes the result to bind. bind looks up each child by its R.id
 * constant in a fixed order. It constructs the binding only after every lookup succeeds. A single
 * missing child aborts the whole binding with a NullPointerException carrying that child's
 * resource name.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.ixrovel.photosgallery.R;

public final class FragmentTempValBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clrearPin;

  @NonNull
  public final TextView forgetpin;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final RelativeLayout indicatorDotsLayout;

  @NonNull
  public final PinLockView patterLockView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  private FragmentTempValBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clrearPin,
      @NonNull TextView forgetpin, @NonNull IndicatorDots indicatorDots,
      @NonNull RelativeLayout indicatorDotsLayout, @NonNull PinLockView patterLockView,
      @NonNull ImageView profileImage, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.clrearPin = clrearPin;
    this.forgetpin = forgetpin;
    this.indicatorDots = indicatorDots;
    this.indicatorDotsLayout = indicatorDotsLayout;
    this.patterLockView = patterLockView;
    this.profileImage = profileImage;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempValBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempValBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself. Attaching
    // is then done explicitly, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_temp_val, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempValBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Field names are camel-case forms of the ids, but only the R.id constant decides which view
    // is found. Renaming a field does not change the binding, while renaming an id in the layout
    // breaks the lookup below.
    missingId: {
      id = R.id.clrearPin;
      ImageView clrearPin = ViewBindings.findChildViewById(rootView, id);
      if (clrearPin == null) {
        break missingId;
      }

      id = R.id.forgetpin;
      TextView forgetpin = ViewBindings.findChildViewById(rootView, id);
      if (forgetpin == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      // The library types must match the layout elements exactly, or the implicit cast on
      // assignment throws ClassCastException before any null check runs.
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.indicator_dots_layout;
      // This RelativeLayout is a child container, separate from the root, which is also a
      // RelativeLayout; the two must not be confused when reading getRoot().
      RelativeLayout indicatorDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDotsLayout == null) {
        break missingId;
      }

      id = R.id.patter_lock_view;
      PinLockView patterLockView = ViewBindings.findChildViewById(rootView, id);
      if (patterLockView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // All seven views are non-null here, which matches the @NonNull contract on every public
      // field.
      return new FragmentTempValBinding((RelativeLayout) rootView, clrearPin, forgetpin,
          indicatorDots, indicatorDotsLayout, patterLockView, profileImage, profileName);
    }
    // Builds the error text from the failing id. For example, if profile_name is the first absent
    // view, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
