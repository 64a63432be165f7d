package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of selected_images_item: its views by id. */
public abstract class SelectedImagesItemBinding extends ViewDataBinding {

  protected SelectedImagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static SelectedImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectedImagesItemBinding>inflateInternal(inflater, R.layout.selected_images_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectedImagesItemBinding bind(@NonNull View view) {
    return (SelectedImagesItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selected_images_item);
  }
}
