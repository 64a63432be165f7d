/*
 * Holds one category post parsed by Gson, with a title and an image file name. It builds the
 * post's sub-image URL from the file name and supplies a DiffUtil callback for list updates.
 */
package com.ixrovel.shop.database

import androidx.recyclerview.widget.DiffUtil
import app.network.UrlProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CatPost(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("img_url")
    @Expose
    var imgUrl: String?,
):Serializable{

    // "neons" items live under the "neon" path on the server
    fun buildSubUrl(type:String,cat:String,subName:String): String? = UrlProvider.getImageUrl("/${if(type == "neons") "neon" else type}/collage-shop/${cat}/${subName}/sub/${imgUrl}")

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CatPost>() {
            override fun areItemsTheSame(oldItem: CatPost, newItem: CatPost): Boolean {
                // Posts count as the same item when their image names match, and as unchanged only
                // when the data-class equality of title and imgUrl holds.
                return oldItem.imgUrl == newItem.imgUrl
            }

            override fun areContentsTheSame(oldItem: CatPost, newItem: CatPost): Boolean {
                return oldItem == newItem
            }
        }

        val diffCallback get() = DIFF_CALLBACK
    }
}
