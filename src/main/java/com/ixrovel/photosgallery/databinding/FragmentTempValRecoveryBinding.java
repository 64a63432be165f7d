/*
 * Binds the PIN recovery layout, whose root is a LinearLayout. Its six fields cover a
 * TextInputLayout and TextInputEditText for the email entry, a Button and three TextViews. inflate
 * loads R.layout.fragment_temp_val_recovery and delegates to bind. bind resolves each child by id
 * and builds the binding only when all are present; otherwise it throws with the missing id's
 * name.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrovel.photosgallery.R;

public final class FragmentTempValRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailTextinput;

  @NonNull
  public final TextInputEditText etEmailId;

  @NonNull
  public final Button nextbtn;

  @NonNull
  public final TextView pintext;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPin;

  private FragmentTempValRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailTextinput, @NonNull TextInputEditText etEmailId,
      @NonNull Button nextbtn, @NonNull TextView pintext, @NonNull TextView tvNote,
      @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.emailTextinput = emailTextinput;
    this.etEmailId = etEmailId;
    this.nextbtn = nextbtn;
    this.pintext = pintext;
    this.tvNote = tvNote;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempValRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller places
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempValRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params come from the parent.
    // addView below runs only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_temp_val_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempValRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // findChildViewById searches below the root at any depth, so a view nested inside another
    // bound view, such as an input field inside its layout wrapper, is still found. Any null
    // result leaves this block with id set to the failing lookup.
    missingId: {
      id = R.id.email_textinput;
      // The input layout and its edit text are bound as separate fields, so callers can set errors
      // or hints on the wrapper and read text from the field independently.
      TextInputLayout emailTextinput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextinput == null) {
        break missingId;
      }

      id = R.id.et_emailId;
      TextInputEditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      Button nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.pintext;
      TextView pintext = ViewBindings.findChildViewById(rootView, id);
      if (pintext == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; the other bindings here use
      // different root types, so swapping layouts between them fails at this line.
      return new FragmentTempValRecoveryBinding((LinearLayout) rootView, emailTextinput, etEmailId,
          nextbtn, pintext, tvNote, tvPin);
    }
    // Only the first missing view is named, because later lookups never run after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
