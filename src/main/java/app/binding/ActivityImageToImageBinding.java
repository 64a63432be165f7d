/*
 * Holds final references to the back button, title and container of the activity_image_to_image
 * layout and inflates that layout. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass that supplies these views to
 * the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class ActivityImageToImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  protected ActivityImageToImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backBtn, FrameLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static ActivityImageToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root comes back detached and the caller
    // must add it, for example with setContentView.
    return (ActivityImageToImageBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutRes.activity_image_to_image, null, false, component);
  }
}
