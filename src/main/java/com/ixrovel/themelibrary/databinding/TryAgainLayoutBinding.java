/*
 * Inflates try_again_layout and exposes its one button as the final field tryAgain. Both inflate
 * overloads finish in bind, which wraps the view in TryAgainLayoutBindingImpl.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of try_again_layout: its views by id. */
public abstract class TryAgainLayoutBinding extends ViewDataBinding {
  /**
   * Set once through the protected constructor and never reassigned.
   */
  @NonNull
  public final android.widget.Button tryAgain;

  protected TryAgainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static TryAgainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryAgainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflated detached; the next line attaches it only when attachToRoot is true and root
    // is not null.
    View view = inflater.inflate(R.layout.try_again_layout, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static TryAgainLayoutBinding bind(@NonNull View view) {
    // Passes a null binding component.
    return new TryAgainLayoutBindingImpl(null, view);
  }
}
