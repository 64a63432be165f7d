/*
 * Holds typed references to the seven views of the ad button layout and creates instances by
 * inflating that layout through the data binding library. The fields are filled once by the
 * constructor, which only a subclass can call. Both inflate overloads end in inflateInternal,
 * which inflates Layouts.ad_button_view and returns the binding the library builds for it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.Layouts;

public abstract class AdButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final AppCompatImageView premiumIcon;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view. The
   * caller decides which mapped view lands in which field.
   */
  protected AdButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LinearLayout leftContainer, LinearLayout rightContainer,
      AppCompatImageView downloadIcon, TextView mainText, TextView subText,
      AppCompatImageView premiumIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.downloadIcon = downloadIcon;
    this.mainText = mainText;
    this.subText = subText;
    this.premiumIcon = premiumIcon;
  }

  @NonNull
  public static AdButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With
    // attachToRoot false, root still supplies layout parameters.
    return ViewDataBinding.<AdButtonViewBinding>inflateInternal(inflater, Layouts.ad_button_view, root, attachToRoot, component);
  }
}
