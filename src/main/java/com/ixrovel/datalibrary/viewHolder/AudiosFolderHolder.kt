/*
 * Forwards each tap on an audio folder row to onClickAudio with the holder's current adapter
 * position.
 */
package com.ixrovel.datalibrary.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AudiosFolderHolder(itemView: View, private val onSelectedItem: OnSelectedItem) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener {
            onSelectedItem?.onClickAudio(adapterPosition)
        }

    }
}
