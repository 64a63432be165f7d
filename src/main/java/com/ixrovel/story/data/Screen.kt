/*
 * Stores one story screen as a row of the Room table Screen, with its pages in a column handled by
 * ItemsConverter. It can be turned into a ScreenMap, and it has a DiffUtil callback that matches
 * rows by screenId.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.story.dao.ItemsConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@Entity(tableName = "Screen")
data class Screen(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @SerializedName("screenId")
    var screenId: String,

    @SerializedName("postImage")
    @Expose var postImage: String?,

    @SerializedName("screenName")
    var screenName: String,

    @SerializedName("items")
    @TypeConverters(ItemsConverter::class)
    @Expose var data: List<Items>
) : Serializable {
    /**
     * toMutableList copies the pages, so changes to the ScreenMap list leave this entity's list
     * unchanged.
     */
    fun mapToScreen(): ScreenMap {
        return ScreenMap(screenId, postImage, screenName, data.toMutableList())
    }

    companion object {
        private val DIFF: ItemCallback<Screen> = object : ItemCallback<Screen>() {
            override fun areItemsTheSame(
                oldItem: Screen,
                newItem: Screen
            ): Boolean {
                // Rows with the same screenId count as one item even when id differs, so edits are
                // animated as changes.
                return oldItem.screenId== newItem.screenId
            }

            override fun areContentsTheSame(oldItem: Screen, newItem: Screen): Boolean {
                return oldItem == newItem
            }
        }

    }
}
