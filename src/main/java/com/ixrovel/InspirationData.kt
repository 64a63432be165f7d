/*
 * Holds one inspiration entry parsed by Gson, with each JSON key bound through @SerializedName.
 * Only type is required; the other fields default to null. DIFF lets list adapters compare
 * entries.
 */
package com.ixrovel

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

data class InspirationData(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("model_id")
    val modelId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Int
) {

    companion object {
        /**
         * Both checks use data-class equality over all five fields. Any changed field therefore
         * makes an entry count as a new item rather than an update.
         */
        val DIFF: DiffUtil.ItemCallback<InspirationData> =
            object : DiffUtil.ItemCallback<InspirationData>() {
                override fun areItemsTheSame(oldItem: InspirationData, newItem: InspirationData): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: InspirationData,
                    newItem: InspirationData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

}
