/*
 * Holds one screen's id, optional image, name, item list and an integer type, and converts itself
 * into a Screen. Its companion supplies a single shared DiffUtil callback that pairs items by
 * screenId and compares them with data-class equality.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.io.Serializable

@Keep
data class ScreenMap(
    var screenId: String,
    var postImage: String?,
    var screenName: String,
    var data: MutableList<Items>,
    var type: Int = 0,
) : Serializable {

    /**
     * The type field is not passed on, so Screen receives only the other four properties.
     */
    fun mapToScreen(): Screen = Screen(
        screenId = screenId,
        postImage = postImage,
        screenName = screenName,
        data = data,
    )

    companion object {
        private val DIFF: DiffUtil.ItemCallback<ScreenMap> = object : DiffUtil.ItemCallback<ScreenMap>() {
            override fun areItemsTheSame(oldItem: ScreenMap, newItem: ScreenMap): Boolean {
                // Matching on screenId alone means a screen whose name or items change is treated
                // as the same row and updated in place, not removed and re-added.
                return oldItem.screenId == newItem.screenId
            }

            override fun areContentsTheSame(oldItem: ScreenMap, newItem: ScreenMap): Boolean {
                // Generated equals compares all five constructor properties, including the item
                // list and type.
                return oldItem == newItem
            }

        }

        fun getDiff(): DiffUtil.ItemCallback<ScreenMap> = DIFF
    }
}
