/*
 * Concrete, instantiable form of the file-size dialog binding, adding nothing to it.
 */
package app.databinding;

import android.view.View;

public class KeepSizeDialogBindingImpl extends KeepSizeDialogBinding {
  public KeepSizeDialogBindingImpl(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
