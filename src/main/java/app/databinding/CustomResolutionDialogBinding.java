/*
 * Holds the views of custom_resolution_dialog: three EditText inputs, three CustomCheckBox toggles
 * and five TextViews, each found with findViewById in the constructor. Instances come from the
 * static inflate methods, which inflate through ViewDataBinding.inflateInternal with
 * LayoutIds.custom_resolution_dialog.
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

/** Views of layout custom_resolution_dialog. */
public class CustomResolutionDialogBinding extends PlainBinding {
  /**
   * Each field is assigned once in the constructor and is null if the dialog layout lacks its id.
   */
  public final EditText widthEditText;
  public final EditText heightEditText;
  public final CustomCheckBox aspectRatioCheckBox;
  public final TextView resolutionErrorText;
  public final EditText sizeEditText;
  public final TextView unitText;
  public final CustomCheckBox kbCheckBox;
  public final CustomCheckBox mbCheckBox;
  public final TextView sizeErrorText;
  public final TextView applyButton;
  public final TextView cancelButton;

  public CustomResolutionDialogBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // The generic findViewById result is cast to the field type, so a view of another class throws
    // ClassCastException.
    widthEditText = root.findViewById(R.id.widthEditText);
    heightEditText = root.findViewById(R.id.heightEditText);
    aspectRatioCheckBox = root.findViewById(R.id.aspectRatioCheckBox);
    resolutionErrorText = root.findViewById(R.id.resolutionErrorText);
    sizeEditText = root.findViewById(R.id.sizeEditText);
    unitText = root.findViewById(R.id.unitText);
    kbCheckBox = root.findViewById(R.id.kbCheckBox);
    mbCheckBox = root.findViewById(R.id.mbCheckBox);
    sizeErrorText = root.findViewById(R.id.sizeErrorText);
    applyButton = root.findViewById(R.id.applyButton);
    cancelButton = root.findViewById(R.id.cancelButton);
  }

  public static CustomResolutionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomResolutionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent goes straight to the library call; the binding component is null and the
    // result is cast to this class.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.custom_resolution_dialog, parent, attachToParent, null);
  }
}
