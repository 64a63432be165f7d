/*
 * Abstract data-binding type for relatable_category_holder, exposing the categoryRecycler list and
 * the addMoreButton text view. Its inflate overloads end in bind, which always constructs
 * RelatableCategoryHolderBindingImpl; that subclass looks both views up and passes them to the
 * protected constructor, list first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of relatable_category_holder: its views by id. */
public abstract class RelatableCategoryHolderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRecycler;

  @NonNull
  public final android.widget.TextView addMoreButton;

  protected RelatableCategoryHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView categoryRecycler, android.widget.TextView addMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecycler = categoryRecycler;
    this.addMoreButton = addMoreButton;
  }

  /**
   * With no parent, the root view's layout params from the XML are not applied.
   */
  @NonNull
  public static RelatableCategoryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatableCategoryHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is done by hand on the next line, so a null root yields a detached view instead of
    // an error.
    View view = inflater.inflate(R.layout.relatable_category_holder, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static RelatableCategoryHolderBinding bind(@NonNull View view) {
    return new RelatableCategoryHolderBindingImpl(null, view);
  }
}
