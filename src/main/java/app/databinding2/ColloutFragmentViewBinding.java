/*
 * Abstract data-binding base for the collout_fragment_view layout. The subclass resolves the six
 * views and passes them in through the constructor, and the static methods inflate the layout and
 * wrap the view in that subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of collout_fragment_view: its views by id. */
public abstract class ColloutFragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar calloutProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView idleList;

  @NonNull
  public final android.widget.LinearLayout activePanel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView activeList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView readyList;

  @NonNull
  public final android.widget.TextView errorLayout;

  /**
   * The local field count goes to the base class; the subclass passes zero, so nothing is
   * observed.
   */
  protected ColloutFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar calloutProgress, androidx.recyclerview.widget.RecyclerView idleList, android.widget.LinearLayout activePanel, androidx.recyclerview.widget.RecyclerView activeList, androidx.recyclerview.widget.RecyclerView readyList, android.widget.TextView errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calloutProgress = calloutProgress;
    this.idleList = idleList;
    this.activePanel = activePanel;
    this.activeList = activeList;
    this.readyList = readyList;
    this.errorLayout = errorLayout;
  }

  @NonNull
  public static ColloutFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColloutFragmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only for its layout params. Inflating with attach set to false and
    // adding the view afterwards means a null parent, or attachToRoot set to false, skips the add.
    // For example, inflate(inflater, container, true) sizes the view by container's params, adds
    // it to container, then binds it.
    View view = inflater.inflate(R.layout.collout_fragment_view, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static ColloutFragmentViewBinding bind(@NonNull View view) {
    return new ColloutFragmentViewBindingImpl(null, view);
  }
}
