/*
 * Row holder for horizontal sticker buttons: the create factory inflates the row layout, and a
 * click on the row reports the holder's adapter position to the supplied callback when it is a
 * valid index into the button list.
 */
package app.sticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import com.dorrelin.imageeditor.sticker.HorizontalScrollStickerButton

class StickerButtonHolder(
    itemView: View,
    private val stickerButtons: List<HorizontalScrollStickerButton.StickerModal>?,
    private val holderListener: (index: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object ButtonFactory {
        fun create(
            viewGroup: ViewGroup,
            stickerButtonList: List<HorizontalScrollStickerButton.StickerModal>,
            onClick: (Int) -> Unit
        ): StickerButtonHolder {
            val v =
                LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutIds.horizontal_button_view, viewGroup, false)
            return StickerButtonHolder(
                v,
                stickerButtonList,
                onClick
            )
        }
    }

    init {
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    private fun onItemClick(holder: StickerButtonHolder, view: View) {
        // adapterPosition is -1 while the holder has no bound position; with a three-item list,
        // positions 0 to 2 pass and 3 is ignored.
        if (holder.adapterPosition > -1 && stickerButtons!!.size > holder.adapterPosition) {
            holderListener.invoke(holder.adapterPosition)
        }
    }
}
