/*
 * Holds one video folder row and, once at creation, attaches a click listener that reports the
 * row's current adapter position to the supplied listener.
 */
package com.ixrovel.datalibrary.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VideoFolderHolder (itemView: View, videoFolderAdapterListener: VideoFolderAdapterListener) : RecyclerView.ViewHolder(itemView)
{
    interface VideoFolderAdapterListener
    {
        fun onClickVideoFolderItem(adapterPosition: Int?)
    }
    init {
        itemView.setOnClickListener {
            videoFolderAdapterListener.onClickVideoFolderItem(adapterPosition)
        }
    }
}
