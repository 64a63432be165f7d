/*
 * Abstract data-binding base for the options_close_collage_activity layout. It finds its five
 * views itself by id in the constructor rather than taking them as arguments, so the subclass
 * passes only the root. The static methods inflate the layout and wrap the view in that subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of options_close_collage_activity: its views by id. */
public abstract class OptionsCloseCollageActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout layoutQuit;

  @NonNull
  public final android.widget.LinearLayout layoutBottom;

  @NonNull
  public final android.widget.TextView keepEditing;

  @NonNull
  public final android.widget.TextView closeOptions;

  @NonNull
  public final android.widget.TextView saveButton;

  protected OptionsCloseCollageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches the root's tree, and a field is null if the layout has no view with
    // that id.
    this.layoutQuit = _root.findViewById(R.id.layout_quit);
    this.layoutBottom = _root.findViewById(R.id.layout_bottom);
    this.keepEditing = _root.findViewById(R.id.keep_editing);
    this.closeOptions = _root.findViewById(R.id.close_options);
    this.saveButton = _root.findViewById(R.id.save_button);
  }

  @NonNull
  public static OptionsCloseCollageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsCloseCollageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params. The view is added to it afterwards, and only when
    // attachToRoot is true and the parent is non-null.
    View view = inflater.inflate(R.layout.options_close_collage_activity, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static OptionsCloseCollageActivityBinding bind(@NonNull View view) {
    return new OptionsCloseCollageActivityBindingImpl(null, view);
  }
}
