/*
 * Holds typed references to the views of the image-to-image fragment layout and inflates that
 * layout through the data binding library. A caller normally uses inflate, which fetches the
 * default binding component and passes it to inflateWithComponent. That method inflates
 * LayoutRes.image_to_image_fragment with no parent and casts the result back to this type. The
 * concrete binding made for that layout supplies the seven views through the protected
 * constructor, and because the fields are final each reference stays fixed for the life of the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

public abstract class ImageToImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout moreVariateButton;

  @NonNull
  public final RecyclerView dcRecycler;

  @NonNull
  public final TextView dcText;

  @NonNull
  public final TextView gText;

  @NonNull
  public final View galleryView;

  @NonNull
  public final AppCompatTextView topViewText;

  /**
   * Each argument is stored as given in its matching final field. Nothing here checks for null, so
   * the subclass must pass real views to keep the NonNull contract the fields declare.
   */
  protected ImageToImageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, ConstraintLayout moreVariateButton,
      RecyclerView dcRecycler, TextView dcText, TextView gText, View galleryView,
      AppCompatTextView topViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.moreVariateButton = moreVariateButton;
    this.dcRecycler = dcRecycler;
    this.dcText = dcText;
    this.gText = gText;
    this.galleryView = galleryView;
    this.topViewText = topViewText;
  }

  @NonNull
  public static ImageToImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when the app has set none. The call still works, because
    // inflateWithComponent accepts a nullable component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageToImageFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and the attach flag false, the returned binding's root is not in any view
    // hierarchy yet. The caller has to add it to one.
    return (ImageToImageFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.image_to_image_fragment, null, false, component);
  }
}
