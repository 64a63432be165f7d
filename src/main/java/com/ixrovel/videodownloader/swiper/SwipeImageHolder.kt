package com.ixrovel.videodownloader.swiper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.videodownloader.R

/** An image page of the swiper (PhotoView imageHolder). */
class SwipeImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun from(parent: ViewGroup) = SwipeImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_swiper_view, parent, false)
        )
    }
}
