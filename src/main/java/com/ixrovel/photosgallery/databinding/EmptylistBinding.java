/*
 * View binding for the emptylist layout, whose root is a NestedScrollView. inflate always inflates
 * without attaching, adds the root itself when asked, and then calls bind. bind looks up four
 * required children by id in a fixed order and throws a NullPointerException naming the first
 * missing id. The root itself also serves as the parentzrp field.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class EmptylistBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout firstcard;

  @NonNull
  public final ImageView imageEmpty;

  /**
   * Same object as rootView, because the root is the view carrying this id.
   */
  @NonNull
  public final NestedScrollView parentzrp;

  @NonNull
  public final FrameLayout statusCard;

  @NonNull
  public final TextView textEmpty;

  private EmptylistBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout firstcard,
      @NonNull ImageView imageEmpty, @NonNull NestedScrollView parentzrp,
      @NonNull FrameLayout statusCard, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.firstcard = firstcard;
    this.imageEmpty = imageEmpty;
    this.parentzrp = parentzrp;
    this.statusCard = statusCard;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root rather than the parent; parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.emptylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptylistBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still holding the id just searched, so the
    // error below names that view.
    missingId: {
      id = R.id.firstcard;
      RelativeLayout firstcard = ViewBindings.findChildViewById(rootView, id);
      if (firstcard == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this one can never be missing.
      NestedScrollView parentzrp = (NestedScrollView) rootView;

      id = R.id.status_card;
      FrameLayout statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      return new EmptylistBinding((NestedScrollView) rootView, firstcard, imageEmpty, parentzrp,
          statusCard, textEmpty);
    }
    // If, say, firstcard is found but imageEmpty is not, id still holds R.id.imageEmpty and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
