/*
 * Image entry parsed by Gson, with a URL, a name and a thumbnail. It carries a DiffUtil callback
 * and resolves its URL through UrlProvider.
 */
package com.ixrovel.shop.database

import androidx.recyclerview.widget.DiffUtil
import app.network.UrlProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageData(
    @SerializedName("url")
    @Expose
    var url: String?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String?,
): Serializable{

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ImageData>() {
            override fun areItemsTheSame(oldItem: ImageData, newItem: ImageData): Boolean {
                // Images are matched as the same item by url alone. Contents are matched by
                // data-class equality over all three fields.
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(oldItem: ImageData, newItem: ImageData): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Only url is resolved, and the thumbnail field is not touched.
     */
    fun getResolvedUrl(): String? = UrlProvider.getImageUrl(url)
}
