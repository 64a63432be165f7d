package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of dialog_trash_dg: its views by id. */
public abstract class DialogTrashDgBinding extends ViewDataBinding {

  protected DialogTrashDgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static DialogTrashDgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrashDgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTrashDgBinding>inflateInternal(inflater, R.layout.dialog_trash_dg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTrashDgBinding bind(@NonNull View view) {
    return (DialogTrashDgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_trash_dg);
  }
}
