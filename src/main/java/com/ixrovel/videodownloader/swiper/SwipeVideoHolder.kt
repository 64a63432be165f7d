package com.ixrovel.videodownloader.swiper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.ixrovel.videodownloader.R

/** A video page of the swiper: the player, play/pause buttons and a thumbnail. */
class SwipeVideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val playerView: PlayerView? = itemView.findViewById(R.id.swipe_player_view)
    val ivPlay: ImageView? = itemView.findViewById(R.id.swipe_play)
    val pause: ImageView? = itemView.findViewById(R.id.swipe_pause)
    val thumbnailVideo: ImageView? = itemView.findViewById(R.id.swipe_thumbnail)

    companion object {
        fun from(parent: ViewGroup) = SwipeVideoHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.swipe_video_view, parent, false)
        )
    }
}
