package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the image item layout. It holds just the image view, which the subclass passes in
 * already mapped.
 */
public abstract class ImageItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  protected ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
