/*
 * Holds the six views of the height_and_wdith_view layout, each found by id once when a concrete
 * subclass is constructed, and offers static inflate methods that hand layout creation to the
 * data-binding library, which returns the concrete binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import id.zelory.compressor.CustomCheckBox;

import com.ixrovel.photosgallery.R;
import app.ids.LayoutIds;

/** Views of layout height_and_wdith_view. */
public abstract class HeightAndWidthViewBinding extends PlainBinding {
  public final EditText widthEditText;
  public final EditText heightEditText;
  public final CustomCheckBox aspectRatioCheckBox;
  public final TextView errorText;
  public final TextView applyButton;
  public final TextView cancelButton;

  protected HeightAndWidthViewBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // Each lookup searches the whole tree under root, so a field is null if the layout has no view
    // with that id.
    widthEditText = root.findViewById(R.id.widthEditText);
    heightEditText = root.findViewById(R.id.heightEditText);
    aspectRatioCheckBox = root.findViewById(R.id.aspectRatioCheckBox);
    errorText = root.findViewById(R.id.errorText);
    applyButton = root.findViewById(R.id.applyButton);
    cancelButton = root.findViewById(R.id.cancelButton);
  }

  public static HeightAndWidthViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static HeightAndWidthViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.height_and_wdith_view, parent, attachToParent, null);
  }
}
