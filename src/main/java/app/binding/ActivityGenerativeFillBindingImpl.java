/*
 * Finds the generative fill screen's views in an inflated tree and hands them to the abstract
 * binding, keeping a dirty flag for pending rebinds. The static table gives each of the eleven
 * view ids a slot in the array filled by mapBindings, and the constructor casts those slots to the
 * base field types. No variables are bound, so a bind pass only resets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.gabrielbb.cutout.DrawView;

import app.res.ResourceIds;

public class ActivityGenerativeFillBindingImpl extends ActivityGenerativeFillBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 11 because slot 0 of the bindings array is reserved for the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.back_btn, 1);
    sViewsWithIds.put(ResourceIds.title, 2);
    sViewsWithIds.put(ResourceIds.checkBox, 3);
    sViewsWithIds.put(ResourceIds.drawView, 4);
    sViewsWithIds.put(ResourceIds.linearLayout2, 5);
    sViewsWithIds.put(ResourceIds.brush, 6);
    sViewsWithIds.put(ResourceIds.eraser, 7);
    sViewsWithIds.put(ResourceIds.seekbar, 8);
    sViewsWithIds.put(ResourceIds.positive_prompt, 9);
    sViewsWithIds.put(ResourceIds.advance, 10);
    sViewsWithIds.put(ResourceIds.generate, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Nonzero at creation; the constructor's invalidateAll sets it to 1 right away.
   */
  private long dirtyFlags = -1;
  public ActivityGenerativeFillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 12 covers the root in slot 0 plus the eleven ids in slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityGenerativeFillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are ordered by field name, not slot, so the slot numbers jump; advanceButton comes
    // from slot 10 while backButton comes from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[6]
        , (View) bindings[3]
        , (DrawView) bindings[4]
        , (TextView) bindings[7]
        , (AppCompatTextView) bindings[11]
        , (LinearLayout) bindings[5]
        , (EditText) bindings[9]
        , (SeekBar) bindings[8]
        , (TextView) bindings[2]
        );
    // The root has no id entry and always sits in slot 0, cast here to ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // After the layout tag is cleared, setRootTag records this binding on the root so the view can
    // be mapped back to it.
    setRootTag(root);
    // Leaves a pending rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs with the ones in hasPendingBindings and executeBindings so all three see one
    // consistent flag value.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id even though no field stores the variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notice is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
