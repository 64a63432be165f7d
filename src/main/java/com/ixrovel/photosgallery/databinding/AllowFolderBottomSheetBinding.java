/*
 * Binds the allow_folder_bottom_sheet layout, whose LinearLayout root doubles as the abc field,
 * along with a permission action text and two message texts. inflate creates the tree and passes
 * its root to bind, which resolves the three texts in order and throws on the first absent one.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrovel.photosgallery.R;

public final class AllowFolderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView; both names point to one object.
   */
  @NonNull
  public final LinearLayout abc;

  @NonNull
  public final TextView mGoToPermission;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  private AllowFolderBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout abc,
      @NonNull TextView mGoToPermission, @NonNull TextView message1, @NonNull TextView message2) {
    this.rootView = rootView;
    this.abc = abc;
    this.mGoToPermission = mGoToPermission;
    this.message1 = message1;
    this.message2 = message2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.allow_folder_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowFolderBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before id is ever set, so it needs no error path. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout abc = (LinearLayout) rootView;

      id = R.id.m_go_to_permission;
      TextView mGoToPermission = ViewBindings.findChildViewById(rootView, id);
      if (mGoToPermission == null) {
        break missingId;
      }

      id = R.id.message_1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message_2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new AllowFolderBottomSheetBinding((LinearLayout) rootView, abc, mGoToPermission,
          message1, message2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
