/*
 * Abstract data-binding type for new_pack_item, exposing the thumbnail image and the name text.
 * The inflate overloads finish in bind, which always creates ThumbnailBindingImpl; that subclass
 * finds both views and passes them to the protected constructor, image first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of new_pack_item: its views by id. */
public abstract class ThumbnailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.widget.TextView name;

  protected ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView thumbnail, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.name = name;
  }

  @NonNull
  public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach false leaves attaching to the next line, which skips a null root, so
    // inflate(inflater) returns a view with no parent.
    View view = inflater.inflate(R.layout.new_pack_item, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static ThumbnailBinding bind(@NonNull View view) {
    return new ThumbnailBindingImpl(null, view);
  }
}
