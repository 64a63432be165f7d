/*
 * Stores one category as a Room row whose fields Gson fills from JSON. Every server field is a
 * nullable string, including count, likes and premium.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Room assigns id when a row is inserted with the default 0. id has no Gson annotation, so it
 * stays 0 until Room replaces it.
 */
@Keep
@Entity
data class CategoryIdDataList(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @SerializedName("cat_id")
    @Expose
    val categoryId: String?,
    @SerializedName("cat_name")
    @Expose
    val categoryName: String?,
    @SerializedName("thumnail_img")
    @Expose
    val postIcon: String?,
    @SerializedName("premium")
    @Expose
    val premium: String?,
    @SerializedName("count")
    @Expose
    val count: String?,
    @SerializedName("updated")
    @Expose
    val updated: String?,
    @SerializedName("likes")
    @Expose
    val likes: String?,
    @SerializedName("banner_image")
    @Expose
    val categoryImage: String?,



    ) {
    companion object {
        /**
         * DiffUtil callback over DataCategoriesList items. Two items count as the same entry when
         * their categoryId matches, even if their other fields differ.
         */
        private val DIFF = object : DiffUtil.ItemCallback<DataCategoriesList>() {

            override fun areItemsTheSame(
                oldItem: DataCategoriesList,
                newItem: DataCategoriesList,
            ): Boolean {
                return oldItem.categoryId == newItem.categoryId

            }

            override fun areContentsTheSame(
                oldItem: DataCategoriesList,
                newItem: DataCategoriesList,
            ): Boolean {
                return oldItem == newItem
            }


        }
    }
}
