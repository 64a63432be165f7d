/*
 * Abstract data-binding type for post_view_item, exposing its post_view image. Every static entry
 * point ends in bind, which builds PostViewBindingImpl; that subclass finds the view and hands it
 * up through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of post_view_item: its views by id. */
public abstract class PostViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView postView;

  protected PostViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView postView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postView = postView;
  }

  @NonNull
  public static PostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater gets attach false so the parent only supplies layout params; the add on the
    // next line ignores a null root.
    View view = inflater.inflate(R.layout.post_view_item, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static PostViewBinding bind(@NonNull View view) {
    return new PostViewBindingImpl(null, view);
  }
}
