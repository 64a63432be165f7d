package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of horizontal_button_view: its views by id. */
public abstract class HorizontalButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView buttonImage;

  protected HorizontalButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView buttonImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
  }

  @NonNull
  public static HorizontalButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.horizontal_button_view, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static HorizontalButtonViewBinding bind(@NonNull View view) {
    return new HorizontalButtonViewBindingImpl(null, view);
  }
}
