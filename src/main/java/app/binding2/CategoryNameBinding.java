/*
 * Base binding for horizontal_item_view, which exposes a single title text view. Its inflate
 * overloads inflate the layout themselves, and bind builds the concrete subclass with no binding
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of horizontal_item_view: its views by id. */
public abstract class CategoryNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView horizontalTitle;

  protected CategoryNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView horizontalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalTitle = horizontalTitle;
  }

  @NonNull
  public static CategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.horizontal_item_view, root, false);
    // Added by hand only when attachToRoot is true and a parent is given; otherwise the caller
    // attaches the returned view.
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static CategoryNameBinding bind(@NonNull View view) {
    return new CategoryNameBindingImpl(null, view);
  }
}
