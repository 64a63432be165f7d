/*
 * Binds the fragment_videoitem layout, rooted in a RelativeLayout, to typed view fields. The
 * inflate overloads create the layout and pass its root to bind. bind resolves ten children by ID
 * in order and reuses the root itself as the viewforground field. The binding is constructed only
 * if nothing is missing; the first absent ID stops the lookups and raises an exception naming it.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.NonScrollImageView;
import com.ixrovel.themelibrary.ui.CheckView;

public final class FragmentVideoitemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. viewforground refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView byfileSize;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView creationtime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final CheckView itemCheckView;

  /**
   * Typed as NonScrollImageView, so the view under the menu ID must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonScrollImageView menu;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ProgressBar resumepositionView;

  @NonNull
  public final ImageView thumbnailimageView1;

  @NonNull
  public final TextView title;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewforground;

  /**
   * Private so only bind creates instances, and only after all lookups succeeded.
   */
  private FragmentVideoitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView byfileSize,
      @NonNull CardView cardView, @NonNull TextView creationtime, @NonNull TextView duration,
      @NonNull CheckView itemCheckView, @NonNull NonScrollImageView menu,
      @NonNull RelativeLayout relativeLayout, @NonNull ProgressBar resumepositionView,
      @NonNull ImageView thumbnailimageView1, @NonNull TextView title,
      @NonNull RelativeLayout viewforground) {
    this.rootView = rootView;
    this.byfileSize = byfileSize;
    this.cardView = cardView;
    this.creationtime = creationtime;
    this.duration = duration;
    this.itemCheckView = itemCheckView;
    this.menu = menu;
    this.relativeLayout = relativeLayout;
    this.resumepositionView = resumepositionView;
    this.thumbnailimageView1 = thumbnailimageView1;
    this.title = title;
    this.viewforground = viewforground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root, not the parent. A
    // given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_videoitem, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoitemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that a break can report it.
    int id;
    // Any break leaves this block and skips construction, landing on the exception below.
    missingId: {
      id = R.id.byfileSize;
      TextView byfileSize = ViewBindings.findChildViewById(rootView, id);
      if (byfileSize == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creationtime;
      TextView creationtime = ViewBindings.findChildViewById(rootView, id);
      if (creationtime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.item_check_view;
      CheckView itemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckView == null) {
        break missingId;
      }

      id = R.id.menu;
      NonScrollImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.resumepositionView;
      ProgressBar resumepositionView = ViewBindings.findChildViewById(rootView, id);
      if (resumepositionView == null) {
        break missingId;
      }

      id = R.id.thumbnailimageView1;
      ImageView thumbnailimageView1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailimageView1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast rather than searched for, because this view is the root. This step cannot take the
      // missing-ID path and leaves id untouched.
      RelativeLayout viewforground = (RelativeLayout) rootView;

      // Reached only after all ten lookups succeeded.
      return new FragmentVideoitemBinding((RelativeLayout) rootView, byfileSize, cardView,
          creationtime, duration, itemCheckView, menu, relativeLayout, resumepositionView,
          thumbnailimageView1, title, viewforground);
    }
    // For example, a missing title leaves id at R.id.title after the nine earlier lookups
    // succeeded, and the message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
