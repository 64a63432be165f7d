package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixrovel.themelibrary.R;

/** Binding of background_image_list_item: one background thumbnail with its download state. */
public class BackgroundImageListItemBinding extends ViewDataBinding {
  public final ImageView mBgImage;
  public final ImageView mBgDownload;
  public final ProgressBar progress;
  public final TextView name;

  private BackgroundImageListItemBinding(View root) {
    super(null, root, 0);
    mBgImage = root.findViewById(R.id.m_bg_image);
    mBgDownload = root.findViewById(R.id.m_bg_download);
    progress = root.findViewById(R.id.progress);
    name = root.findViewById(R.id.name);
  }

  @NonNull
  public static BackgroundImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.background_image_list_item, parent, false);
    if (attachToParent) parent.addView(view);
    return new BackgroundImageListItemBinding(view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
