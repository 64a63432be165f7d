package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Exposes the one view this layout reaches by id. The subclass fills it from the mapped views
 * array before any binding runs.
 */
public abstract class ThumbnailImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Fields are final, so the view reference is fixed for the life of the binding.
   */
  protected ThumbnailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }
}
