/*
 * Abstract data-binding type for update_fragmnet, exposing mRootRv as a RecyclerView and mZrpNew,
 * zrpInNew and mRetry as plain views. Each static entry point finishes in bind, which constructs
 * RecyclerWithPageBindingImpl; that subclass finds the four views and passes them to the protected
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of update_fragmnet: its views by id. */
public abstract class RecyclerWithPageBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRootRv;

  @NonNull
  public final View mZrpNew;

  @NonNull
  public final View zrpInNew;

  @NonNull
  public final View mRetry;

  /**
   * Arguments are positional: the three plain views share one type, so swapping two of them would
   * still compile.
   */
  protected RecyclerWithPageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRootRv, View mZrpNew, View zrpInNew, View mRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootRv = mRootRv;
    this.mZrpNew = mZrpNew;
    this.zrpInNew = zrpInNew;
    this.mRetry = mRetry;
  }

  @NonNull
  public static RecyclerWithPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout params; the next line attaches, or does nothing when root is
    // null.
    View view = inflater.inflate(R.layout.update_fragmnet, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static RecyclerWithPageBinding bind(@NonNull View view) {
    return new RecyclerWithPageBindingImpl(null, view);
  }
}
