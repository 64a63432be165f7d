package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of neons_items: its views by id. */
public abstract class NeonsItemsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mBgImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mBgDownload;

  @NonNull
  public final android.widget.ProgressBar progress;

  protected NeonsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mBgImage, androidx.appcompat.widget.AppCompatImageView mBgDownload, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBgImage = mBgImage;
    this.mBgDownload = mBgDownload;
    this.progress = progress;
  }

  @NonNull
  public static NeonsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeonsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.neons_items, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static NeonsItemsBinding bind(@NonNull View view) {
    return new NeonsItemsBindingImpl(null, view);
  }
}
