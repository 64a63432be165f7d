/*
 * Exposes the single image view of an inspiration item and inflates that layout, constructing
 * ImageItemBinding directly rather than calling inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageItem;

  protected ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }

  @NonNull
  public static ImageItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates with attach set to false. When attachToRoot is true and root is non-null,
    // the view is added with addView; a null root simply skips attaching.
    View view = inflater.inflate(com.ixrovel.ui.R.layout.inspiration_item, root, false);
    if (attachToRoot && root != null) root.addView(view);
    // Passes a null component, so DataBindingUtil's default component never reaches this binding.
    return new ImageItemBinding(null, view);
  }
}
