/*
 * Inflates or wraps the selected_images_item layout and returns its binding, which declares no
 * view fields. Both inflate overloads pass through bind, which builds
 * SelectedImagesItemBindingImpl with a null binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of selected_images_item: its views by id. */
public abstract class SelectedImagesItemBinding extends ViewDataBinding {

  protected SelectedImagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static SelectedImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater gets root only for layout params. Attaching is done by hand, and only when
    // attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.selected_images_item, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static SelectedImagesItemBinding bind(@NonNull View view) {
    return new SelectedImagesItemBindingImpl(null, view);
  }
}
