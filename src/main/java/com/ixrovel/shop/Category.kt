/*
 * A Gson-mapped, Serializable shop category. The sub_cat fields carry only @SerializedName, so
 * Gson skips them when it is set to honor @Expose. Helpers read images without throwing, check
 * isPremium against fixed codes and build an image URL from the sub-category fields.
 */
package com.ixrovel.shop

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrovel.shop.database.CatPost
import com.ixrovel.shop.database.ImageData
import app.network.UrlProvider
import java.io.Serializable

data class Category constructor(
    @Expose @SerializedName("datatype") private val datatype: String?,
    @Expose @SerializedName("categoryName") val categoryName: String?,
    @Expose @SerializedName("categoryId") val categoryId: String?,
    @Expose @SerializedName("categoryImage") private val categoryImage: String?,
    @Expose @SerializedName("id") private val id: Int,
    @Expose @SerializedName("isPremium") private val isPremium: Int?,
    @Expose @SerializedName("cat_post") private val catPost: List<CatPost>,
    @Expose @SerializedName("images") val images: List<ImageData>,
    @SerializedName("sub_cat_id") private val subCatId: Int,
    @SerializedName("sub_cat_img") private val subCatImg: String,
    @SerializedName("sub_cat_name") val subCatName: String,
    @SerializedName("sub_cat_thumbnail") private val subCatThumbnail: String
) : Serializable {

    /**
     * An out-of-range index returns null instead of throwing.
     */
    fun getImageAt(index: Int) =
        runCatching { images[index] }.getOrNull()

    fun getFirstImage() =
        runCatching { images.firstOrNull() }.getOrNull()

    /**
     * A null isPremium makes every one of these checks false.
     */
    fun isPremiumType1(): Boolean {
        return isPremium == 1
    }

    fun isPremiumType2(): Boolean {
        return isPremium == 2
    }

    fun isPremiumType3(): Boolean {
        return isPremium == 3
    }

    fun isPremiumTypeMinusOne():Boolean{
        return isPremium == -1
    }

    fun buildShopUrl(): String {
        // Only "neons" is renamed. Any other value is used as it is, and null becomes the text
        // "null".
        val type = if(datatype == "neons") "neon" else datatype
        // datatype "neons", categoryName "A", subCatName "B" and subCatImg "c.png" give
        // "/neon/collage-shop/A/B/c.png", which is then passed to UrlProvider.getImageUrl.
        return UrlProvider.getImageUrl("/${type}/collage-shop/${categoryName}/${subCatName}/${subCatImg}")
    }
}
