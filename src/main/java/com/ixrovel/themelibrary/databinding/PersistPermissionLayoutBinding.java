package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of persist_permission_layout: its views by id. */
public abstract class PersistPermissionLayoutBinding extends ViewDataBinding {

  protected PersistPermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static PersistPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersistPermissionLayoutBinding>inflateInternal(inflater, R.layout.persist_permission_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersistPermissionLayoutBinding bind(@NonNull View view) {
    return (PersistPermissionLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.persist_permission_layout);
  }
}
