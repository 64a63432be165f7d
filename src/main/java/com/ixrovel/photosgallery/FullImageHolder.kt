/*
 * Holds one full-screen image page and passes taps on its PhotoView to the listener, along with
 * the holder's current adapter position.
 */
package com.ixrovel.photosgallery

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.chrisbanes.photoview.PhotoView

class FullImageHolder(itemView: View, private val onClickItemListener: OnClickItemListener) :
    RecyclerView.ViewHolder(itemView) {

    init {
        itemView.findViewById<PhotoView>(R.id.full_image).setOnClickListener {
            onClickItemListener.onItemClickListener(
                adapterPosition
            )
        }

    }
}
