/*
 * Binds the text_pp_2 panel by direct lookups instead of the data-binding mapper. inflate creates
 * the view with no parent, and the private constructor finds the eleven views by id. The fields
 * are typed only as View, except the opacity bar and the two lists. There are no variables, and
 * the binding methods do nothing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrelin.imageeditor.R;
import com.ixrovel.themelibrary.ui.alphaslider.OpacityBar;

/** Binding of text_pp_2: the text colour, opacity and font panel (TextProperties2). */
public class TextPickerBinding extends ViewDataBinding {
  public final View colorPickerPanel;
  public final View opacityTitle;
  public final View opacityPanel;
  public final View colorText;
  public final OpacityBar opacityBar;
  public final View fontPanel;
  public final View colorPanel;
  public final View fontTitle;
  public final RecyclerView fontList;
  public final View colorTitle;
  public final RecyclerView colorList;

  private TextPickerBinding(View root) {
    // Null binding component and no observed fields.
    super(null, root, 0);
    colorPickerPanel = root.findViewById(R.id.color_picker_panel);
    opacityTitle = root.findViewById(R.id.opacity_title);
    opacityPanel = root.findViewById(R.id.opacity_panel);
    colorText = root.findViewById(R.id.color_text);
    opacityBar = root.findViewById(R.id.opacity_bar);
    fontPanel = root.findViewById(R.id.font_panel);
    colorPanel = root.findViewById(R.id.color_panel);
    fontTitle = root.findViewById(R.id.font_title);
    fontList = root.findViewById(R.id.font_list);
    colorTitle = root.findViewById(R.id.color_title);
    colorList = root.findViewById(R.id.color_list);
  }

  @NonNull
  public static TextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the only inflate, and it uses no parent, so callers attach the root themselves.
    return new TextPickerBinding(inflater.inflate(R.layout.text_pp_2, null, false));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * Unlike the Impl classes, this requests no rebind.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
