/*
 * Exposes the five views of the crop screen as public final fields and offers static methods that
 * inflate the crop layout into this type. A concrete subclass finds the views in the inflated tree
 * and passes them to the protected constructor, which only stores them. Callers then reach the
 * back button, crop image view, ratio list, next button and title through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.ratio.CropRatioRecyclerView;
import com.ixrovel.ui.simplecropview.CropImageView;

import app.res.LayoutRes;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CropRatioRecyclerView cropRatioRecyclerView;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TextView titleText;

  /**
   * Receives each view already located by the subclass; the local field count goes unchanged to
   * the base binding, which uses it to size its observer slots.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, CropImageView cropImageView,
      CropRatioRecyclerView cropRatioRecyclerView, AppCompatTextView nextButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cropImageView = cropImageView;
    this.cropRatioRecyclerView = cropRatioRecyclerView;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so the returned root has no parent and is not attached
    // to any container.
    return ActivityCropBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the crop layout with a null parent and attachToRoot false; the component argument
    // is passed through as given.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, LayoutRes.activity_crop, null, false, component);
  }
}
