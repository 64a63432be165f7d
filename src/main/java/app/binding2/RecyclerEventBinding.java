/*
 * Abstract data-binding type for new_update_item_holder, exposing the eventName text and the
 * recyclerView list. The static inflate and bind methods all end in RecyclerEventBindingImpl,
 * which locates both views and passes them to the protected constructor in that order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of new_update_item_holder: its views by id. */
public abstract class RecyclerEventBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView eventName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The two views must arrive in the order text, list; the subclass supplies them from slots 1 and
   * 2.
   */
  protected RecyclerEventBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView eventName, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventName = eventName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach is false here and handled on the next line, so a null root just returns an unattached
    // view.
    View view = inflater.inflate(R.layout.new_update_item_holder, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static RecyclerEventBinding bind(@NonNull View view) {
    return new RecyclerEventBindingImpl(null, view);
  }
}
