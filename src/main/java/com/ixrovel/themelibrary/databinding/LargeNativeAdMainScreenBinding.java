package com.ixrovel.themelibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of large_native_ad_main_screen, the ad slot screens include; the layout binds no views. */
public abstract class LargeNativeAdMainScreenBinding extends ViewDataBinding {
    protected LargeNativeAdMainScreenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
