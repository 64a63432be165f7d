package com.ixrovel.videodownloader.swiper

import androidx.recyclerview.widget.DiffUtil
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewCompletedTask

class DiffCallBack : DiffUtil.ItemCallback<NewCompletedTask>() {
    override fun areItemsTheSame(oldItem: NewCompletedTask, newItem: NewCompletedTask) = oldItem.mInt == newItem.mInt
    override fun areContentsTheSame(oldItem: NewCompletedTask, newItem: NewCompletedTask) = oldItem == newItem
}
