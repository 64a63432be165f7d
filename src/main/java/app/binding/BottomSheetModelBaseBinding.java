/*
 * Holds typed references to the five views of the model-selection bottom sheet and offers static
 * inflate helpers that build a binding for it. Callers inflate the layout, then use the public
 * final fields. The concrete subclass fills those fields from the inflated view hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

public abstract class BottomSheetModelBaseBinding extends ViewDataBinding {
  @NonNull
  public final View grayStrip;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView modelList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Stores each view exactly as given. The subclass decides which inflated view goes into which
   * field, so its argument order must match this parameter list.
   */
  protected BottomSheetModelBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View grayStrip, ConstraintLayout root, RecyclerView modelList,
      ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grayStrip = grayStrip;
    this.root = root;
    this.modelList = modelList;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static BottomSheetModelBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModelBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a container itself.
    return ViewDataBinding.<BottomSheetModelBaseBinding>inflateInternal(inflater, LayoutRes.btm_sheet_selectmodel, null, false, component);
  }
}
