/*
 * Wraps R.layout.content_new_uihome_screen, whose root must be a ScrollView, and exposes twenty
 * child views: ten ImageViews, six RelativeLayouts, three LinearLayouts and one TextView. Both
 * inflate overloads inflate the tree detached, optionally add it to a parent, then call bind. bind
 * also serves callers that already hold a tree. It looks the children up in a fixed order and
 * builds an instance only when all twenty exist; the first absent view stops the search and is
 * named in a NullPointerException. The fields are public and final, so callers reach the views
 * directly but cannot replace them after binding.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class ContentNewUihomeScreenBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot callers can use scrolling methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up as R.id.AdImage with a leading capital, and instaDOwnloader likewise keeps its ID's
   * exact casing; references must use these spellings as they stand.
   */
  @NonNull
  public final ImageView AdImage;

  @NonNull
  public final LinearLayout adholderview;

  @NonNull
  public final LinearLayout browserholder;

  @NonNull
  public final ImageView cameraimage;

  @NonNull
  public final ImageView collageImage;

  @NonNull
  public final RelativeLayout collagephotoHolder;

  @NonNull
  public final LinearLayout createnew;

  @NonNull
  public final RelativeLayout editphotoHolder;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final RelativeLayout galleryphotoHolder;

  @NonNull
  public final RelativeLayout hiderphotoHolder;

  @NonNull
  public final ImageView imagedit;

  /**
   * The only TextView among the bound children; bind casts its lookup result to TextView, so
   * changing that view's class in the layout breaks bind with ClassCastException.
   */
  @NonNull
  public final TextView instaDOwnloader;

  @NonNull
  public final ImageView legalImageView;

  @NonNull
  public final RelativeLayout openCameraHolder;

  @NonNull
  public final ImageView privacyImage;

  @NonNull
  public final ImageView settingsImageView;

  @NonNull
  public final ImageView shareAppImage;

  @NonNull
  public final RelativeLayout statusesphotoHolder;

  @NonNull
  public final ImageView statusimage;

  /**
   * Private and called only from bind after every lookup has succeeded. The parameter order must
   * match the argument order in bind, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ContentNewUihomeScreenBinding(@NonNull ScrollView rootView, @NonNull ImageView AdImage,
      @NonNull LinearLayout adholderview, @NonNull LinearLayout browserholder,
      @NonNull ImageView cameraimage, @NonNull ImageView collageImage,
      @NonNull RelativeLayout collagephotoHolder, @NonNull LinearLayout createnew,
      @NonNull RelativeLayout editphotoHolder, @NonNull ImageView galleryImage,
      @NonNull RelativeLayout galleryphotoHolder, @NonNull RelativeLayout hiderphotoHolder,
      @NonNull ImageView imagedit, @NonNull TextView instaDOwnloader,
      @NonNull ImageView legalImageView, @NonNull RelativeLayout openCameraHolder,
      @NonNull ImageView privacyImage, @NonNull ImageView settingsImageView,
      @NonNull ImageView shareAppImage, @NonNull RelativeLayout statusesphotoHolder,
      @NonNull ImageView statusimage) {
    this.rootView = rootView;
    this.AdImage = AdImage;
    this.adholderview = adholderview;
    this.browserholder = browserholder;
    this.cameraimage = cameraimage;
    this.collageImage = collageImage;
    this.collagephotoHolder = collagephotoHolder;
    this.createnew = createnew;
    this.editphotoHolder = editphotoHolder;
    this.galleryImage = galleryImage;
    this.galleryphotoHolder = galleryphotoHolder;
    this.hiderphotoHolder = hiderphotoHolder;
    this.imagedit = imagedit;
    this.instaDOwnloader = instaDOwnloader;
    this.legalImageView = legalImageView;
    this.openCameraHolder = openCameraHolder;
    this.privacyImage = privacyImage;
    this.settingsImageView = settingsImageView;
    this.shareAppImage = shareAppImage;
    this.statusesphotoHolder = statusesphotoHolder;
    this.statusimage = statusimage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewUihomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root's LayoutParams are not derived
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewUihomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the same detached root reaches bind either way, and
    // attaching is left to addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_new_uihome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewUihomeScreenBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its ID.
    int id;
    // Setting id before each lookup lets the code after the block name the exact view that failed.
    // With twenty lookups, a layout missing both createnew and statusimage reports only createnew,
    // which comes first in this order.
    missingId: {
      id = R.id.AdImage;
      // findChildViewById returns null on a miss instead of throwing; its generic result is cast
      // to ImageView at this assignment, so a view of another class under this ID throws
      // ClassCastException before the null check.
      ImageView AdImage = ViewBindings.findChildViewById(rootView, id);
      if (AdImage == null) {
        break missingId;
      }

      id = R.id.adholderview;
      LinearLayout adholderview = ViewBindings.findChildViewById(rootView, id);
      if (adholderview == null) {
        break missingId;
      }

      id = R.id.browserholder;
      LinearLayout browserholder = ViewBindings.findChildViewById(rootView, id);
      if (browserholder == null) {
        break missingId;
      }

      id = R.id.cameraimage;
      ImageView cameraimage = ViewBindings.findChildViewById(rootView, id);
      if (cameraimage == null) {
        break missingId;
      }

      id = R.id.collageImage;
      ImageView collageImage = ViewBindings.findChildViewById(rootView, id);
      if (collageImage == null) {
        break missingId;
      }

      id = R.id.collagephotoHolder;
      RelativeLayout collagephotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (collagephotoHolder == null) {
        break missingId;
      }

      id = R.id.createnew;
      LinearLayout createnew = ViewBindings.findChildViewById(rootView, id);
      if (createnew == null) {
        break missingId;
      }

      id = R.id.editphotoHolder;
      RelativeLayout editphotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (editphotoHolder == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.galleryphotoHolder;
      RelativeLayout galleryphotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (galleryphotoHolder == null) {
        break missingId;
      }

      id = R.id.hiderphotoHolder;
      RelativeLayout hiderphotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (hiderphotoHolder == null) {
        break missingId;
      }

      id = R.id.imagedit;
      ImageView imagedit = ViewBindings.findChildViewById(rootView, id);
      if (imagedit == null) {
        break missingId;
      }

      // The single TextView lookup; the same assignment-time cast applies, this time to TextView.
      id = R.id.instaDOwnloader;
      TextView instaDOwnloader = ViewBindings.findChildViewById(rootView, id);
      if (instaDOwnloader == null) {
        break missingId;
      }

      id = R.id.legalImageView;
      ImageView legalImageView = ViewBindings.findChildViewById(rootView, id);
      if (legalImageView == null) {
        break missingId;
      }

      id = R.id.openCameraHolder;
      RelativeLayout openCameraHolder = ViewBindings.findChildViewById(rootView, id);
      if (openCameraHolder == null) {
        break missingId;
      }

      id = R.id.privacyImage;
      ImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyImage == null) {
        break missingId;
      }

      id = R.id.settingsImageView;
      ImageView settingsImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsImageView == null) {
        break missingId;
      }

      id = R.id.shareAppImage;
      ImageView shareAppImage = ViewBindings.findChildViewById(rootView, id);
      if (shareAppImage == null) {
        break missingId;
      }

      id = R.id.statusesphotoHolder;
      RelativeLayout statusesphotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusesphotoHolder == null) {
        break missingId;
      }

      id = R.id.statusimage;
      ImageView statusimage = ViewBindings.findChildViewById(rootView, id);
      if (statusimage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameters one by one. The ScrollView cast throws
      // ClassCastException if the layout root changes type.
      return new ContentNewUihomeScreenBinding((ScrollView) rootView, AdImage, adholderview,
          browserholder, cameraimage, collageImage, collagephotoHolder, createnew,
          editphotoHolder, galleryImage, galleryphotoHolder, hiderphotoHolder, imagedit,
          instaDOwnloader, legalImageView, openCameraHolder, privacyImage, settingsImageView,
          shareAppImage, statusesphotoHolder, statusimage);
    }
    // Converts the int ID to its package:type/name resource name, and only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a built binding never holds a null in its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
