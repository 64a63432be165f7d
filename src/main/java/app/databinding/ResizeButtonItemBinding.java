/*
 * Holds the single name view of the resize_button_item layout and inflates that layout through the
 * data-binding library, which returns the concrete binding registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.ixrovel.photosgallery.R;
import app.ids.LayoutIds;

/** Views of layout resize_button_item. */
public abstract class ResizeButtonItemBinding extends PlainBinding {
  public final TextView nameView;

  protected ResizeButtonItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // Null if the inflated item has no view with this id.
    nameView = root.findViewById(R.id.nameView);
  }

  public static ResizeButtonItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResizeButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the library also adds the new view to parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.resize_button_item, parent, attachToParent, null);
  }
}
