/*
 * Holds the four views of the percentage_dailog_view layout, found by id in the constructor. Its
 * inflate methods let the data-binding library create the concrete binding registered for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrovel.photosgallery.R;
import app.ids.LayoutIds;

/** Views of layout percentage_dailog_view. */
public abstract class PercentageDialogBinding extends PlainBinding {
  public final EditText percentageEditText;
  public final TextView errorText;
  public final TextView applyButton;
  public final TextView cancelButton;

  protected PercentageDialogBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // A field stays null when the layout has no view with that id.
    percentageEditText = root.findViewById(R.id.percentageEditText);
    errorText = root.findViewById(R.id.errorText);
    applyButton = root.findViewById(R.id.applyButton);
    cancelButton = root.findViewById(R.id.cancelButton);
  }

  public static PercentageDialogBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static PercentageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.percentage_dailog_view, parent, attachToParent, null);
  }
}
