/*
 * Holds final references to the photo picker screen's back button, photo list, bucket name and
 * title, and inflates that screen's layout. The inflate method passes the default binding
 * component to inflateWithComponent. That method inflates LayoutRes.activity_photo_select
 * unattached and casts the result to this abstract type, while a concrete subclass supplies the
 * four views through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

public abstract class PhotoSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final AppCompatTextView bucketName;

  @NonNull
  public final TextView titleText;

  protected PhotoSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, RecyclerView photosRecycler, AppCompatTextView bucketName,
      TextView titleText) {
    // The views are stored unchecked, so the subclass must pass non-null instances of the declared
    // types.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.photosRecycler = photosRecycler;
    this.bucketName = bucketName;
    this.titleText = titleText;
  }

  @NonNull
  public static PhotoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoSelectActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root belongs to no hierarchy until
    // the caller sets or adds it.
    return (PhotoSelectActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_photo_select, null, false, component);
  }
}
