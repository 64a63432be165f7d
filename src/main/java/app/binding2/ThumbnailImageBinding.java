/*
 * Holds the single thumbnail image view and builds the binding without the data binding inflate
 * helpers. It inflates the layout itself and wraps the result in ThumbnailImageBindingImpl with a
 * null component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.shop.R;

public abstract class ThumbnailImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  protected ThumbnailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ThumbnailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with false lets root supply layout parameters. Attaching is done by hand on the
    // next line, and only when root is not null.
    View view = inflater.inflate(R.layout.tranding_view_holder, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return new ThumbnailImageBindingImpl(null, view);
  }
}
