/*
 * Typed view references and the bindable view-model slot for the download_category_data_fragment
 * layout. Callers create it with the bind or inflate overloads, and each short form forwards to a
 * longer one with DataBindingUtil's default component. They then pass in a
 * DownloadCategoryDataViewModal through setViewModal, which subclasses implement. The protected
 * constructor fixes the four view fields once.
 */
package com.ixrovel.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.api.R;
import com.ixrovel.api.viewmodal.DownloadCategoryDataViewModal;
import com.ixrovel.themelibrary.view.CircularProgressView;

public abstract class DownloadCategoryDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RecyclerView categoryTypePoster;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final RelativeLayout download;

  @Bindable
  protected DownloadCategoryDataViewModal mViewModal;

  protected DownloadCategoryDataFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonText, RecyclerView categoryTypePoster,
      CircularProgressView circularProgressView, RelativeLayout download) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.categoryTypePoster = categoryTypePoster;
    this.circularProgressView = circularProgressView;
    this.download = download;
  }

  public static DownloadCategoryDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadCategoryDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DownloadCategoryDataViewModal getViewModal() {
    return mViewModal;
  }

  /**
   * DownloadCategoryDataFragmentBindingImpl stores the value, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModal(@Nullable DownloadCategoryDataViewModal viewModal);

  @Deprecated
  public static DownloadCategoryDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns a DownloadCategoryDataFragmentBindingImpl for this
    // layout when the root tag matches, and throws otherwise.
    return (DownloadCategoryDataFragmentBinding)bind(component, view, R.layout.download_category_data_fragment);
  }

  @Deprecated
  @NonNull
  public static DownloadCategoryDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before it is bound.
    return (DownloadCategoryDataFragmentBinding)inflateInternal(inflater, R.layout.download_category_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadCategoryDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadCategoryDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DownloadCategoryDataFragmentBinding)inflateInternal(inflater, R.layout.download_category_data_fragment, null, false, component);
  }
}
