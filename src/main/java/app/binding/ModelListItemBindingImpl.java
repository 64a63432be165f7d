/*
 * Concrete binding for model_list_item. The id table assigns the name, image and selection frame
 * to slots 1 to 3 of the array that mapBindings fills, and the private constructor casts those
 * slots into the base fields. There are no variables, so setVariable rejects every id, and
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrovel.ui.R;

/** No variables: the only binding state is the dirty flag. Slot 0 is the root. */
public class ModelListItemBindingImpl extends ModelListItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.model_item_id, 1);
    sViewsWithIds.put(R.id.model_image, 2);
    sViewsWithIds.put(R.id.selected_view, 3);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings reports true
   * while it is nonzero.
   */
  private long dirtyFlags = -1;

  public ModelListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: slot 0 for the root, plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ModelListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
