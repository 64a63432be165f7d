package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixrovel.themelibrary.R;

/** Binding of background_item_view: a background category's name, premium badge and images. */
public class BackgroundItemViewBinding extends ViewDataBinding {
  public final TextView mCatName;
  public final ImageView mPremiumIc;
  public final RecyclerView mImageDataList;

  private BackgroundItemViewBinding(View root) {
    super(null, root, 0);
    mCatName = root.findViewById(R.id.m_cat_name);
    mPremiumIc = root.findViewById(R.id.m_premium_ic);
    mImageDataList = root.findViewById(R.id.m_image_data_list);
  }

  @NonNull
  public static BackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.background_item_view, parent, false);
    if (attachToParent) parent.addView(view);
    return new BackgroundItemViewBinding(view);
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
