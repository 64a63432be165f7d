/*
 * Binds the font_item_view layout by hand, keeping one text view and leaving every data-binding
 * hook as a no-op.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.imageeditor.R;

/** Binding of font_item_view: one font name, drawn in its own typeface. */
public class FontItemBinding extends ViewDataBinding {
  public final TextView fontName;

  private FontItemBinding(View root) {
    super(null, root, 0);
    // Null if the layout lacks this id; callers see no error until they use the field.
    fontName = root.findViewById(R.id.font_name);
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and the view is added separately when asked.
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    View view = inflater.inflate(R.layout.font_item_view, parent, false);
    if (attachToParent) parent.addView(view);
    return new FontItemBinding(view);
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

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
