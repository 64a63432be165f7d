/*
 * Binds one history row to a HistoryHandler. Setting the variable registers the handler's title
 * and link in observed slots 0 and 1, so a change to either marks the binding dirty and the next
 * rebind copies both texts into the row. Views are looked up by id once at construction. The
 * delete icon is exposed but not bound here.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.videodownloader.BR;
import com.ixrovel.videodownloader.R;
import com.ixrovel.videodownloader.privatetab.HistoryHandler;

/** One visited page of the private browser's history: its title and link follow the row's handler. */
public class HistoryItemBinding extends ViewDataBinding {
  @NonNull public final TextView title;
  @NonNull public final TextView link;
  @NonNull public final ImageView visitedPageDelete;
  private boolean dirty;
  @Nullable protected HistoryHandler mViewModal;

  protected HistoryItemBinding(@NonNull View root) {
    // Two observed slots, one each for title and link.
    super(null, root, 2);
    title = root.findViewById(R.id.title);
    link = root.findViewById(R.id.link);
    visitedPageDelete = root.findViewById(R.id.visited_page_delete);
    setRootTag(root);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new HistoryItemBinding(inflater.inflate(R.layout.history_item, root, attachToRoot));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other variable ids are refused with false, so the caller can tell that the id did not apply.
    if (variableId != BR.viewModal) return false;
    mViewModal = (HistoryHandler) variable;
    // Passing null unregisters the old handler's fields, so a reused row stops reacting to its
    // earlier item.
    updateRegistration(0, mViewModal == null ? null : mViewModal.getTitle());
    updateRegistration(1, mViewModal == null ? null : mViewModal.getLink());
    dirty = true;
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    dirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    if (mViewModal == null) return;
    // Both texts are rewritten, whichever of the two fields changed.
    title.setText(mViewModal.getTitle().get());
    link.setText(mViewModal.getLink().get());
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }
}
