package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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
    return ViewDataBinding.<FontItemViewBinding>inflateInternal(inflater, R.layout.font_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FontItemViewBinding bind(@NonNull View view) {
    return (FontItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.font_item_view);
  }
}
