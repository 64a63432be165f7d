/*
 * Abstract data-binding base for the font_item_view layout. The subclass resolves the text view
 * and passes it in, and the inflate methods build the view and wrap it through bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of font_item_view: its views by id. */
public abstract class FontItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fontName;

  protected FontItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fontName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontName = fontName;
  }

  @NonNull
  public static FontItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attach set to false and then adding by hand means the view joins root only
    // when attachToRoot is true and root is non-null; otherwise root, if given, only supplies
    // layout params.
    View view = inflater.inflate(R.layout.font_item_view, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static FontItemViewBinding bind(@NonNull View view) {
    return new FontItemViewBindingImpl(null, view);
  }
}
