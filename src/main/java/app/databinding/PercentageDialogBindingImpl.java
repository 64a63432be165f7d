/*
 * Concrete, instantiable form of the percentage dialog binding, adding nothing to it.
 */
package app.databinding;

import android.view.View;

public class PercentageDialogBindingImpl extends PercentageDialogBinding {
  public PercentageDialogBindingImpl(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
