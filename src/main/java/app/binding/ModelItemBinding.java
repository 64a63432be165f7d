/*
 * Holds final references to the five views of a model list item: a try button, description and id
 * texts, a thumbnail image and a selection view. The class has no inflate helpers, so instances
 * come from a concrete subclass such as ModelItemBindingImpl, which passes the views in through
 * the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ModelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnTry;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView modelIdText;

  @NonNull
  public final ShapeableImageView modelThumbnail;

  @NonNull
  public final View selectionView;

  protected ModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnTry, TextView descriptionText, TextView modelIdText,
      ShapeableImageView modelThumbnail, View selectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTry = btnTry;
    this.descriptionText = descriptionText;
    this.modelIdText = modelIdText;
    this.modelThumbnail = modelThumbnail;
    this.selectionView = selectionView;
  }
}
