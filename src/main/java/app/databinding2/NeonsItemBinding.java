/*
 * Holds the views of one neon item layout, a root frame, a background image, a download image view
 * and a progress bar, plus a bindable NeonItemViewModel. The inflate overloads inflate the
 * neons_items layout and wrap the result directly in NeonsItemBindingImpl rather than asking
 * DataBindingUtil for the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import neons.NeonItemViewModel;

public abstract class NeonsItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView bgDownload;

  @NonNull
  public final ImageView bgImage;

  @Bindable
  protected NeonItemViewModel neonItem;

  @NonNull
  public final ProgressBar progress;

  protected NeonsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, AppCompatImageView bgDownload, ImageView bgImage, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.bgDownload = bgDownload;
    this.bgImage = bgImage;
    this.progress = progress;
  }

  @NonNull
  public static NeonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This overload takes an explicit binding component. The overload above passes none (the app
   * sets no default component).
   */
  @NonNull
  @Deprecated
  public static NeonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the view detached and adds it afterwards. It is attached only when attachToRoot is
    // true and a parent was given; with a null root it stays unattached whatever the flag says.
    View view = inflater.inflate(LayoutIds.neons_items, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new NeonsItemBindingImpl((DataBindingComponent) component, view);
  }
}
