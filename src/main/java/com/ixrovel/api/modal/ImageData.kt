/*
 * Describes one image by url, name and thumbnail, and supplies a DiffUtil callback for matching
 * and comparing images in RecyclerView list updates.
 */
package com.ixrovel.api.modal

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImageData(
    @SerializedName("url")
    @Expose
    val url: String?,

    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("thumbnail")
    @Expose
    val thumbnail: String?
):Serializable{
    companion object {
        val DIFF: DiffUtil.ItemCallback<ImageData> = object : DiffUtil.ItemCallback<ImageData>() {
            override fun areItemsTheSame(
                oldItem: ImageData, newItem: ImageData
            ): Boolean {
                // Identity rests on url alone, so two entries with null urls also count as the
                // same item.
                return oldItem.url == newItem.url
            }
            override fun areContentsTheSame(
                oldItem: ImageData, newItem: ImageData
            ): Boolean {
                // Data-class equality compares url, name and thumbnail.
                return oldItem == newItem
            }
        }
    }
}
