/*
 * Describes one JSON-mapped story page: its index, preview image, background and foreground, and
 * lists of image, text and sticker layers. Room is told which converters to use for each list, and
 * a companion supplies a shared DiffUtil callback.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.room.TypeConverters
import com.dorrelin.StickerItems
import com.dorrelin.TextItems
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import dao.ImageItemsConverter
import dao.StickerItemsConverter
import dao.TextItemsConverter
import java.io.Serializable

@Keep
data class Items(
    @SerializedName("index")
    @Expose var index: Int,

    @SerializedName("postImage") @Expose
    var postImage: String,

    @SerializedName("bg")
    @Expose var bg: Bg,

    @SerializedName("fg")
    @Keep @Expose var fg: Fg,

    @SerializedName("imageItems")
    @TypeConverters(ImageItemsConverter::class)
    @Expose var imageItemList: List<ImageItems>,

    @SerializedName("textItems")
    @TypeConverters(TextItemsConverter::class)
    @Expose var textItemsList: List<TextItems>,

    @SerializedName("stickerItems")
    @TypeConverters(StickerItemsConverter::class)
    @Expose var stickerItemsList: List<StickerItems>
) : Serializable {
    companion object {
        /**
         * Compares CategoryItems rather than Items, and both checks use data-class equality.
         */
        private val DIFF: ItemCallback<CategoryItems> =
            object : ItemCallback<CategoryItems>() {
                override fun areItemsTheSame(
                    oldItem: CategoryItems,
                    newItem: CategoryItems
                ): Boolean {
                    // Identity here is full equality, so DiffUtil reports an edited entry as a
                    // removal plus an insertion, not as a change.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: CategoryItems,
                    newItem: CategoryItems
                ): Boolean {
                    return oldItem == newItem
                }
            }

        /**
         * Returns the one shared instance, so every adapter reuses the same stateless callback.
         */
        val diff: ItemCallback<CategoryItems> get() = DIFF
    }
}
