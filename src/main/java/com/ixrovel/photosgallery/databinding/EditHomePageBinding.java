/*
 * Declares the data-binding class for the edit_home_page layout, whose included sub-layouts are
 * exposed as their own binding objects next to a ViewFlipper. The overloads that take no component
 * fill in DataBindingUtil's default component and defer to the deprecated overloads. Those let
 * ViewDataBinding inflate or bind the view for the edit_home_page layout id.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

public abstract class EditHomePageBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its views are reached through this object's own fields rather
   * than directly from this class.
   */
  @NonNull
  public final NewGalleryUiBinding newGalleryUi;

  @NonNull
  public final FirstUiBinding newLl;

  @NonNull
  public final EditOldUiBinding oldLl;

  /**
   * A ViewFlipper shows one of its children at a time.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The three nested bindings and the flipper are handed in by the subclass and kept final for the
   * life of this binding.
   */
  protected EditHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewGalleryUiBinding newGalleryUi, FirstUiBinding newLl, EditOldUiBinding oldLl,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newGalleryUi = newGalleryUi;
    this.newLl = newLl;
    this.oldLl = oldLl;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static EditHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which must come from the edit_home_page layout because that id
   * is passed on to the library.
   */
  public static EditHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditHomePageBinding>inflateInternal(inflater, R.layout.edit_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditHomePageBinding>inflateInternal(inflater, R.layout.edit_home_page, null, false, component);
  }

  @Deprecated
  public static EditHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general binding type rather than
    // this class.
    return (EditHomePageBinding)bind(component, view, R.layout.edit_home_page);
  }
}
