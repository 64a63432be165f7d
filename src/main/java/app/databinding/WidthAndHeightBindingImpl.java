/*
 * Concrete, instantiable form of the height_and_wdith_view binding, adding nothing to it.
 */
package app.databinding;

import android.view.View;

public class WidthAndHeightBindingImpl extends HeightAndWidthViewBinding {
  public WidthAndHeightBindingImpl(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
