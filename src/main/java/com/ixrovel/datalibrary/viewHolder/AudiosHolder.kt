/*
 * Forwards each tap on an audio row to onClickAudio with the holder's current adapter position.
 */
package com.ixrovel.datalibrary.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AudiosHolder(itemView: View, private val onSelected: OnSelectedItem) : RecyclerView.ViewHolder(itemView) {
    init {

        itemView.setOnClickListener {
            onSelected?.onClickAudio(adapterPosition)
        }
    }
}
