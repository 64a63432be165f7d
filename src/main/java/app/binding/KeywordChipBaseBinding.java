/*
 * Exposes a keyword category row, made of a category name, a chip group and an add button, plus
 * inflate methods that build its binding under an optional parent. The subclass fills the fields
 * from the inflated views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.res.LayoutRes;

public abstract class KeywordChipBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addKey;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Field order here is addKey, categoryName, chipGroup; the subclass passes slots 3, 1 and 2 to
   * match it.
   */
  protected KeywordChipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addKey, TextView categoryName, ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKey = addKey;
    this.categoryName = categoryName;
    this.chipGroup = chipGroup;
  }

  @NonNull
  public static KeywordChipBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeywordChipBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins parent; component is handed to the
    // binding.
    return ViewDataBinding.<KeywordChipBaseBinding>inflateInternal(inflater, LayoutRes.keywordchip, parent, attachToParent, component);
  }
}
