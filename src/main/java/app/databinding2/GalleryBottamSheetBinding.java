package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of gallery_bottam_sheet: its views by id. */
public abstract class GalleryBottamSheetBinding extends ViewDataBinding {

  protected GalleryBottamSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static GalleryBottamSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBottamSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<GalleryBottamSheetBinding>inflateInternal(inflater, R.layout.gallery_bottam_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GalleryBottamSheetBinding bind(@NonNull View view) {
    return (GalleryBottamSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gallery_bottam_sheet);
  }
}
