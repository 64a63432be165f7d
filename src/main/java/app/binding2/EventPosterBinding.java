/*
 * Base binding for upcoming_item_view, holding the poster image and two text views. Its inflate
 * overloads inflate the layout directly, and bind builds the concrete subclass without a binding
 * component, so the data-binding mapper is not consulted.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of upcoming_item_view: its views by id. */
public abstract class EventPosterBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView mEventPoster;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  protected EventPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mEventPoster, android.widget.TextView textView3, android.widget.TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEventPoster = mEventPoster;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static EventPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach false returns the layout root itself; the next line adds it to root only if
    // attachToRoot is true and root is non-null.
    View view = inflater.inflate(R.layout.upcoming_item_view, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static EventPosterBinding bind(@NonNull View view) {
    return new EventPosterBindingImpl(null, view);
  }
}
