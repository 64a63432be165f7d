/*
 * Base binding for category_shop_fragment, holding its category RecyclerView. The inflate
 * overloads inflate the layout directly, and bind creates the concrete subclass with a null
 * component, so no mapper lookup happens.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of category_shop_fragment: its views by id. */
public abstract class CategoryShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRecycler;


  protected CategoryShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView categoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecycler = categoryRecycler;

  }

  @NonNull
  public static CategoryShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach false keeps the returned view as the layout root. The next line adds it to root only
    // when attachToRoot is true and root is non-null; otherwise the caller must attach it.
    View view = inflater.inflate(R.layout.category_shop_fragment, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static CategoryShopFragmentBinding bind(@NonNull View view) {
    return new CategoryShopFragmentBindingImpl(null, view);
  }
}
