/*
 * Abstract data-binding type for unlock_premium_item, exposing its adjustableImage image view.
 * Both inflate overloads route through bind, which always constructs UnlockPremiumItemBindingImpl;
 * that subclass looks up the view and passes it to the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of unlock_premium_item: its views by id. */
public abstract class UnlockPremiumItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView adjustableImage;

  protected UnlockPremiumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView adjustableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustableImage = adjustableImage;
  }

  /**
   * No parent, so the view comes back detached.
   */
  @NonNull
  public static UnlockPremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPremiumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout params; the next line attaches the view, skipping a null root.
    View view = inflater.inflate(R.layout.unlock_premium_item, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static UnlockPremiumItemBinding bind(@NonNull View view) {
    return new UnlockPremiumItemBindingImpl(null, view);
  }
}
