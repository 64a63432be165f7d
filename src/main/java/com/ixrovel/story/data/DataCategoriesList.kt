/*
 * Holds one category as Gson reads it from JSON and Room stores it as a row, and provides a
 * DiffUtil callback for RecyclerView list updates. Gson fills each @Expose field from its JSON
 * key, while id has no JSON name and serves as the local table key. DIFF matches rows by
 * categoryId first and then compares whole values.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
@Entity
data class DataCategoriesList(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
   @Expose
   @SerializedName("cat_id")
   val categoryId:String?,
    @Expose
    @SerializedName("cat_name")
    val categoryName:String?,
    @Expose
    @SerializedName("thumnail_img")
    val postIcon:String?,
     @Expose
    @SerializedName("premium")
    val premium: String?,
    @Expose
    @SerializedName("count")
    val count: String?,
    @Expose
    @SerializedName("updated")
    val updated: String?,
    @Expose
    @SerializedName("likes")
    val likes: String?,
    @Expose
    @SerializedName("banner_image")
    val categoryImage: String?)
    {
        companion object {

            val DIFF: DiffUtil.ItemCallback<DataCategoriesList> = object :
                DiffUtil.ItemCallback<DataCategoriesList>() {
                override fun areItemsTheSame(
                    oldItem: DataCategoriesList,
                    newItem: DataCategoriesList
                ): Boolean {

                    // Two rows whose categoryId is null count as the same item, because Kotlin's
                    // == treats null == null as true.
                    return oldItem.categoryId == newItem.categoryId
                }

                override fun areContentsTheSame(
                    oldItem: DataCategoriesList,
                    newItem: DataCategoriesList
                ): Boolean {
                    // Data class equality compares every constructor property, including id, so
                    // two rows that differ only in their generated key still count as changed.
                    return oldItem == newItem
                }
            }
        }
    }
