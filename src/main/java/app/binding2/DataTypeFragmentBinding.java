/*
 * Base binding for data_type_fragment, holding seven views: a data container, a RecyclerView, a
 * ViewPager, a progress bar, a zero-page container, an image and a retry button. Its inflate
 * overloads inflate the layout themselves and add it to the parent only on request. They then pass
 * the view to bind, which builds the concrete subclass with a null component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of data_type_fragment: its views by id. */
public abstract class DataTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout dataContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataRecycler;

  @NonNull
  public final androidx.viewpager.widget.ViewPager dataViewPager;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.LinearLayout zeroPage;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.Button retryButton;

  protected DataTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout dataContainer, androidx.recyclerview.widget.RecyclerView dataRecycler, androidx.viewpager.widget.ViewPager dataViewPager, android.widget.ProgressBar progressBar, android.widget.LinearLayout zeroPage, android.widget.ImageView imageView, android.widget.Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContainer = dataContainer;
    this.dataRecycler = dataRecycler;
    this.dataViewPager = dataViewPager;
    this.progressBar = progressBar;
    this.zeroPage = zeroPage;
    this.imageView = imageView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static DataTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach false, so the returned view is the layout root itself. Attaching happens on the next
    // line instead, and only when attachToRoot is set and root is non-null.
    View view = inflater.inflate(R.layout.data_type_fragment, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static DataTypeFragmentBinding bind(@NonNull View view) {
    return new DataTypeFragmentBindingImpl(null, view);
  }
}
