/*
 * Gives a premium header typed access to its back icon and header text and inflates it through the
 * data binding library. Both views are set once in the protected constructor. The short inflate
 * overload supplies the default component, and the long one passes Layouts.unlock_premium_header
 * with the given parent and attach flag to inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.Layouts;

public abstract class UnlockPremiumHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView headerText;

  protected UnlockPremiumHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerText = headerText;
  }

  @NonNull
  public static UnlockPremiumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlockPremiumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true but a null root, the header is returned unattached.
    return ViewDataBinding.<UnlockPremiumHeaderBinding>inflateInternal(inflater, Layouts.unlock_premium_header, root, attachToRoot, component);
  }
}
