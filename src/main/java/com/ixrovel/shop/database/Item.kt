/*
 * Holds one item parsed from JSON by Gson and turns it into ImageData, passing images twice with
 * title between them.
 */
package com.ixrovel.shop.database

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("images")
    val images: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("title")
    val title: String
) {
    fun toImageData(): ImageData {
        return ImageData(images, title, images)
    }
}
