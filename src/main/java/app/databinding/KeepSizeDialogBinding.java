/*
 * Holds the nine views of the file_size_layout layout, each found by id once in the constructor.
 * Its inflate methods let the data-binding library build the concrete binding registered for that
 * layout id. The fields are final, so they stay tied to the one tree this binding was built on.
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

/** Views of layout file_size_layout. */
public abstract class KeepSizeDialogBinding extends PlainBinding {
  public final EditText sizeEditText;
  public final TextView unitText;
  public final CustomCheckBox kbCheckBox;
  public final CustomCheckBox mbCheckBox;
  public final TextView sizeErrorText;
  public final CustomCheckBox keepResolutionCheckBox;
  public final TextView keepResolutionText;
  public final TextView applyButton;
  public final TextView cancelButton;

  protected KeepSizeDialogBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // An id missing from the layout leaves its field null rather than failing here, so the failure
    // only shows up when the field is first used.
    sizeEditText = root.findViewById(R.id.sizeEditText);
    unitText = root.findViewById(R.id.unitText);
    kbCheckBox = root.findViewById(R.id.kbCheckBox);
    mbCheckBox = root.findViewById(R.id.mbCheckBox);
    sizeErrorText = root.findViewById(R.id.sizeErrorText);
    keepResolutionCheckBox = root.findViewById(R.id.keepResolutionCheckBox);
    keepResolutionText = root.findViewById(R.id.keepResolutionText);
    applyButton = root.findViewById(R.id.applyButton);
    cancelButton = root.findViewById(R.id.cancelButton);
  }

  public static KeepSizeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KeepSizeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The binding component is passed as null, so the library gets no custom component for this
    // layout.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.file_size_layout, parent, attachToParent, null);
  }
}
