/*
 * Exposes the two views of a crop ratio item, a ratio-aware root layout and its label, and
 * inflates that item layout under an optional parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.ratio.ratiolayout.RatioConstraintLayout;

import app.res.LayoutRes;

public abstract class CropRatioItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final RatioConstraintLayout ratioRoot;

  @NonNull
  public final TextView label;

  protected CropRatioItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioConstraintLayout ratioRoot, TextView label) {
    // Stores both views unchanged; the subclass supplies them from its own slot mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioRoot = ratioRoot;
    this.label = label;
  }

  @NonNull
  public static CropRatioItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropRatioItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent false, the parent only supplies layout parameters
    // and the caller adds the view itself.
    return ViewDataBinding.<CropRatioItemBaseBinding>inflateInternal(inflater, LayoutRes.crop_ratio_item_list_ai, parent, attachToParent, component);
  }
}
