/*
 * Base binding for a folder_item_view row. It keeps the row's thumbnail image and name text as
 * final fields. Its static inflate hands the layout to the data-binding runtime, which builds the
 * concrete subclass and supplies those two views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

/** Holds the thumbnail and the name of one album row of folder_item_view. */
public abstract class FolderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView folderThumbnail;

  @NonNull
  public final TextView nameText;

  protected FolderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderThumbnail, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderThumbnail = folderThumbnail;
    this.nameText = nameText;
  }

  @NonNull
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers don't have to pass one; attachToRoot is
    // forwarded unchanged.
    return ViewDataBinding.<FolderItemViewBinding>inflateInternal(inflater,
        LayoutRes.folder_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
