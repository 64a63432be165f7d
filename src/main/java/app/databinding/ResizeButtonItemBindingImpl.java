/*
 * Concrete, instantiable form of the resize button item binding, adding nothing to it.
 */
package app.databinding;

import android.view.View;

public class ResizeButtonItemBindingImpl extends ResizeButtonItemBinding {
  public ResizeButtonItemBindingImpl(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
