/*
 * Exposes the album RecyclerView from the folder view layout and offers static inflation into this
 * type. A concrete subclass finds the list and passes it to the protected constructor, which only
 * stores it for callers to set an adapter or layout manager on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

public abstract class FolderViewItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView folderList;

  /**
   * Stores the list the subclass located; the local field count goes unchanged to the base
   * binding.
   */
  protected FolderViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView folderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderList = folderList;
  }

  @NonNull
  public static FolderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return FolderViewItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<FolderViewItemBinding>inflateInternal(inflater, LayoutRes.folder_view_item, null, false, component);
  }
}
