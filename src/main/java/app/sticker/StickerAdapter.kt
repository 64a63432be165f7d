/*
 * Shows a fixed set of twelve sticker drawables in a RecyclerView. Each created holder gets a
 * StickerSelectListener; a click travels from StickerViewHolder to that listener, which decodes
 * the chosen drawable into a Bitmap and posts it as Event.Sticker on the default EventBus for
 * whoever subscribes.
 */
package app.sticker

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrovel.themelibrary.Event

class StickerAdapter : RecyclerView.Adapter<StickerViewHolder>() {

    companion object StickerFactory {
        /**
         * Both getItemCount and click handling use this list, so adapter positions map directly to
         * entries; position 0 is sticker_1.
         */
        val stickers: List<Int> = listOf(
            DrawableIds.sticker_1,
            DrawableIds.sticker_2,
            DrawableIds.sticker_3,
            DrawableIds.sticker_4,
            DrawableIds.sticker_5,
            DrawableIds.sticker_6,
            DrawableIds.sticker_7,
            DrawableIds.sticker_8,
            DrawableIds.sticker_9,
            DrawableIds.sticker_10,
            DrawableIds.sticker_11,
            DrawableIds.sticker_12
        )
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val imgSticker = holder.itemView.findViewById<ImageView>(ViewIds.imgSticker)
        imgSticker.setImageResource(stickers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.row_sticker, parent, false)
        // The listener keeps the parent so it can reach resources when decoding on click.
        val listener = StickerSelectListener(parent)
        return StickerViewHolder(view, listener)
    }

    override fun getItemCount() = stickers.size

    class StickerSelectListener(private val parent: ViewGroup) :
        StickerViewHolder.StickerListener {
        override fun onStickerClick(adapterPosition: Int?) {
            // Decoding or indexing failures, such as a -1 position, are caught, and then no event
            // is posted.
            try {
                EventBus.getDefault().post(
                    Event.Sticker(
                        BitmapFactory.decodeResource(
                            parent.resources,
                            stickers[adapterPosition!!]
                        )
                    )
                )
            } catch (e: Exception) {

            }
        }
    }
}
