package com.ixrovel.themelibrary.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.databinding.CarouselItemBinding

/** Holder for one carousel banner. */
class CarouselScrollHolder(val mBinding: CarouselItemBinding) : RecyclerView.ViewHolder(mBinding.root)
