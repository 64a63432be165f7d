/*
 * Exposes typed references to a grid item made of a title, six image slots, a badge icon, a Flow
 * helper and a loading bar, and inflates that item through the data binding library. Subclasses
 * supply the views through the protected constructor, which assigns each field once. The
 * three-argument inflate fills in the default component, and the four-argument form calls
 * inflateInternal on Layouts.category_item_holder_grid.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.Layouts;

public abstract class CategoryItemHolderGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ShapeableImageView imageThree;

  @NonNull
  public final ShapeableImageView imageFour;

  @NonNull
  public final ShapeableImageView imageFive;

  @NonNull
  public final ShapeableImageView imageSix;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final Flow imageFlow;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Parameter order fixes which view becomes which field, so a subclass must pass the views in
   * exactly this order.
   */
  protected CategoryItemHolderGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ShapeableImageView imageOne,
      ShapeableImageView imageTwo, ShapeableImageView imageThree, ShapeableImageView imageFour,
      ShapeableImageView imageFive, ShapeableImageView imageSix, AppCompatImageView badgeIcon,
      Flow imageFlow, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.badgeIcon = badgeIcon;
    this.imageFlow = imageFlow;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static CategoryItemHolderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemHolderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated item is added to root. With
    // attachToRoot false, root only supplies layout parameters and the caller places the returned
    // view.
    return ViewDataBinding.<CategoryItemHolderGridBinding>inflateInternal(inflater, Layouts.category_item_holder_grid, root, attachToRoot, component);
  }
}
