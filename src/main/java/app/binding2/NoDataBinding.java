package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of zero_page: its views by id. */
public abstract class NoDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView noInternetImage;

  @NonNull
  public final android.widget.ImageView slowInternetImage;

  @NonNull
  public final android.widget.TextView retryButton;

  protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView noInternetImage, android.widget.ImageView slowInternetImage, android.widget.TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetImage = noInternetImage;
    this.slowInternetImage = slowInternetImage;
    this.retryButton = retryButton;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.zero_page, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static NoDataBinding bind(@NonNull View view) {
    return new NoDataBindingImpl(null, view);
  }
}
