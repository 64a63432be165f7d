/*
 * Base binding for category_item_view, holding the name text, the thumbnail and the icon. Both
 * inflate overloads inflate the layout directly, and bind builds the concrete subclass with a null
 * component, so no mapper lookup takes part.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of category_item_view: its views by id. */
public abstract class CategoryItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catName;

  @NonNull
  public final android.widget.ImageView catThumbnail;

  @NonNull
  public final android.widget.ImageView catIcon;


  protected CategoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catName, android.widget.ImageView catThumbnail, android.widget.ImageView catIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catName = catName;
    this.catThumbnail = catThumbnail;
    this.catIcon = catIcon;

  }

  @NonNull
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach false makes inflate return the layout's own root rather than the parent. The view is
    // added by hand only when attachToRoot is true and a parent exists, so attachToRoot with a
    // null root yields a detached view.
    View view = inflater.inflate(R.layout.category_item_view, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static CategoryItemViewBinding bind(@NonNull View view) {
    return new CategoryItemViewBindingImpl(null, view);
  }
}
