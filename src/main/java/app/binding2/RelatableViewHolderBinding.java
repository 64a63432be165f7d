/*
 * Abstract data-binding type for relatable_view_holder, exposing the firstThumb image and the
 * categoryName text. Both inflate overloads route through bind, which always builds
 * RelatableViewHolderBindingImpl; that subclass finds the two views and supplies them to the
 * protected constructor, image first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of relatable_view_holder: its views by id. */
public abstract class RelatableViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView firstThumb;

  @NonNull
  public final android.widget.TextView categoryName;

  /**
   * Positional: image, then text.
   */
  protected RelatableViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstThumb, android.widget.TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstThumb = firstThumb;
    this.categoryName = categoryName;
  }

  @NonNull
  public static RelatableViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatableViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the root with attach false gives the view layout params generated by the root;
    // attaching happens next, and only for a non-null root.
    View view = inflater.inflate(R.layout.relatable_view_holder, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static RelatableViewHolderBinding bind(@NonNull View view) {
    return new RelatableViewHolderBindingImpl(null, view);
  }
}
