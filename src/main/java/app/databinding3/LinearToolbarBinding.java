/*
 * Holds six LinearLayout references for a toolbar layout. With no inflate methods of its own, it
 * is only built through a subclass such as ToolbarBindingImpl.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cropLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout flipLayout;

  @NonNull
  public final LinearLayout replaceLayout;

  @NonNull
  public final LinearLayout rotateLayout;

  @NonNull
  public final LinearLayout swapLayout;

  /**
   * All six parameters share one type, so callers must keep this order; a swap compiles but puts
   * the wrong view in a field.
   */
  protected LinearToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cropLayout, LinearLayout deleteLayout, LinearLayout flipLayout,
      LinearLayout replaceLayout, LinearLayout rotateLayout, LinearLayout swapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropLayout = cropLayout;
    this.deleteLayout = deleteLayout;
    this.flipLayout = flipLayout;
    this.replaceLayout = replaceLayout;
    this.rotateLayout = rotateLayout;
    this.swapLayout = swapLayout;
  }
}
