/*
 * ViewHolder that keeps the native-ad slot binding, created by CarouselScrollAdapter for view type
 * 0.
 */
package com.ixrovel.themelibrary.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.themelibrary.databinding.CarouselNativeAdScreenBinding

class CarouselNativeAdHolder(val mBinding: CarouselNativeAdScreenBinding) :
    RecyclerView.ViewHolder(mBinding.root)
