/*
 * Holds one category's item list as Gson reads it from JSON and Room stores it in the DataItems
 * table, and provides a DiffUtil callback for lists. The nested list is kept in a single column
 * through ItemsConverter. DIFF matches entries by categoryId and then compares whole values.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.story.dao.ItemsConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Room cannot store a List column by itself, so itemsList depends on the registered ItemsConverter
 * to save and load.
 */
@Keep
@Entity(tableName = "DataItems")
data class DataItems(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Expose
    @SerializedName("Lastupdated")
    val lastUpdated: String?,
    @Expose
    @SerializedName("categoryName")
    var categoryName: String?,
    @Expose
    @SerializedName("categoryId")
    var categoryId: String?,
    @Expose
    @SerializedName("categoryImage")
    var categoryImage: String?,
    @Expose
    @SerializedName("isPremium")
    var isPremium: String?,
    @Expose
    @SerializedName("postUrl")
    var postUrl: String?,
    @Expose
    @SerializedName("items")
    @TypeConverters(value = [ItemsConverter::class])
    var itemsList: List<Items>
) {
    companion object {

        val DIFF: DiffUtil.ItemCallback<DataItems> = object :
            DiffUtil.ItemCallback<DataItems>() {
            override fun areItemsTheSame(
                oldItem: DataItems,
                newItem: DataItems
            ): Boolean {

                // Entries with equal categoryId, including two nulls, are treated as the same
                // item, and only their contents are compared after that.
                return oldItem.categoryId == newItem.categoryId
            }

            override fun areContentsTheSame(
                oldItem: DataItems,
                newItem: DataItems
            ): Boolean {
                // List equality checks itemsList element by element, so any difference in an Items
                // entry, or in id, reports a content change.
                return oldItem == newItem
            }
        }
    }
}
