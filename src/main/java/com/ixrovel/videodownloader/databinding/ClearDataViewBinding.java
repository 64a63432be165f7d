/*
 * Finds the clear-data layout's two check boxes and two text actions by id once, when the layout
 * is inflated, and keeps them with the root. inflate() passes no parent, so the caller decides
 * where the root view goes.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.videodownloader.R;

/** Views of clear_data_view: the two choices and the two actions. */
public final class ClearDataViewBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView cancelAction;
  @NonNull public final TextView clearData;
  @NonNull public final CheckBox cookies;
  @NonNull public final CheckBox history;

  private ClearDataViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
    cancelAction = rootView.findViewById(R.id.cancel_action);
    clearData = rootView.findViewById(R.id.clear_data);
    cookies = rootView.findViewById(R.id.cookies);
    history = rootView.findViewById(R.id.history);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return new ClearDataViewBinding(inflater.inflate(R.layout.clear_data_view, null, false));
  }
}
