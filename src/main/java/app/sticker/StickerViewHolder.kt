/*
 * Holds a sticker row and forwards its clicks, with the current adapter position, to an optional
 * StickerListener captured by the init click handler; with a null listener clicks do nothing.
 */
package app.sticker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickerViewHolder(
    itemView: View,
    stickerListener: StickerListener?
) : RecyclerView.ViewHolder(itemView) {

    private fun onViewClick(
        stickerListener: StickerListener?,
        holder: StickerViewHolder
    ) {
        stickerListener?.onStickerClick(holder.adapterPosition)
    }

    init {
        itemView.setOnClickListener { onViewClick(stickerListener, this) }
    }

    interface StickerListener {
        fun onStickerClick(adapterPosition: Int?)
    }

}
