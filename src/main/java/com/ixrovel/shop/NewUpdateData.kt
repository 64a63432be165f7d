/*
 * Maps a Gson-parsed update entry, where any field may be null. Its DiffUtil callback uses full
 * data-class equality for both item identity and contents, so any changed field makes a list diff
 * treat the entry as a new item rather than an updated one.
 */
package com.ixrovel.shop

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class NewUpdateData(
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("category_type")
    val categoryType: String?,
    @SerializedName("data_type")
    val dataType: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("post_url")
    val postUrl: String?,
    @SerializedName("type")
    val type: String?,
){
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<NewUpdateData>() {
            override fun areItemsTheSame(oldItem: NewUpdateData, newItem: NewUpdateData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: NewUpdateData, newItem: NewUpdateData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
