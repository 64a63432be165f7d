/*
 * Abstract data-binding class for the unlock_premium_activity layout. It holds eight views of that
 * layout: the back button, the ad text, the premium container, the free-unlock text, the progress
 * bar, the items list, the count text and the unlock text. UnlockPremiumActivityBindingImpl passes
 * these views to the constructor in order and sets them into the final fields.
 */
package com.ixrovel.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.api.R;

/**
 * Views of unlock_premium_activity: the pack's items, their count, and the unlock and premium
 * buttons.
 */
public abstract class UnlockPremiumActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView mAdText;

  @NonNull
  public final ConstraintLayout mClPremium;

  @NonNull
  public final TextView mFreeUnlock;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final RecyclerView mRvStickerData;

  @NonNull
  public final TextView mStickerCount;

  @NonNull
  public final TextView mUnlockCategory;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected UnlockPremiumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView mAdText, ConstraintLayout mClPremium, TextView mFreeUnlock,
      ProgressBar mProgress, RecyclerView mRvStickerData, TextView mStickerCount,
      TextView mUnlockCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mAdText = mAdText;
    this.mClPremium = mClPremium;
    this.mFreeUnlock = mFreeUnlock;
    this.mProgress = mProgress;
    this.mRvStickerData = mRvStickerData;
    this.mStickerCount = mStickerCount;
    this.mUnlockCategory = mUnlockCategory;
  }

  @NonNull
  public static UnlockPremiumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the layout's root view are not applied, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPremiumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding registered for it, using the
    // app's default binding component.
    return ViewDataBinding.<UnlockPremiumActivityBinding>inflateInternal(inflater, R.layout.unlock_premium_activity, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
