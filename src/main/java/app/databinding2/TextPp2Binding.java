/*
 * Base binding of text_pp_2, the text colour, opacity and font panel. It does no lookups itself: a
 * subclass finds the eleven views and passes them to the constructor, which stores them in the
 * typed fields. inflate and bind both lead to TextPp2BindingImpl, which does that mapping.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of text_pp_2: its views by id. */
public abstract class TextPp2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView colorPickerPanel;

  @NonNull
  public final android.widget.TextView opacityTitle;

  @NonNull
  public final android.widget.LinearLayout opacityPanel;

  @NonNull
  public final android.widget.TextView colorText;

  @NonNull
  public final com.ixrovel.themelibrary.ui.alphaslider.OpacityBar opacityBar;

  @NonNull
  public final android.widget.TextView fontPanel;

  @NonNull
  public final android.widget.TextView colorPanel;

  @NonNull
  public final android.widget.TextView fontTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fontList;

  @NonNull
  public final android.widget.TextView colorTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorList;

  /**
   * Arguments must arrive in this order. TextPp2BindingImpl casts bindings[1] through bindings[11]
   * into them in the same order, colorPickerPanel first and colorList last.
   */
  protected TextPp2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView colorPickerPanel, android.widget.TextView opacityTitle, android.widget.LinearLayout opacityPanel, android.widget.TextView colorText, com.ixrovel.themelibrary.ui.alphaslider.OpacityBar opacityBar, android.widget.TextView fontPanel, android.widget.TextView colorPanel, android.widget.TextView fontTitle, androidx.recyclerview.widget.RecyclerView fontList, android.widget.TextView colorTitle, androidx.recyclerview.widget.RecyclerView colorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerPanel = colorPickerPanel;
    this.opacityTitle = opacityTitle;
    this.opacityPanel = opacityPanel;
    this.colorText = colorText;
    this.opacityBar = opacityBar;
    this.fontPanel = fontPanel;
    this.colorPanel = colorPanel;
    this.fontTitle = fontTitle;
    this.fontList = fontList;
    this.colorTitle = colorTitle;
    this.colorList = colorList;
  }

  @NonNull
  public static TextPp2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root is passed only for layout params, and the inflater never attaches. The view is added by
    // hand when attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.text_pp_2, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static TextPp2Binding bind(@NonNull View view) {
    // Null binding component; the Impl maps the view tree itself.
    return new TextPp2BindingImpl(null, view);
  }
}
