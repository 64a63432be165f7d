/*
 * Holds one category and subcategory pair parsed by Gson and converts it into a CategoryEntry.
 * toEntry maps each Item to ImageData and prefixes its url with a path built from the data type,
 * category name and subcategory name. It then assembles the entry with a combined id, a premium
 * level and the category posts.
 */
package com.ixrovel.shop.database

import com.google.gson.annotations.SerializedName

data class SubData(
    @SerializedName("cat_id")
    var catId: Int,
    @SerializedName("cat_img")
    var catImg: String,
    @SerializedName("cat_name")
    var catName: String,
    @SerializedName("banner_image")
    var bannerImage: String,
    @SerializedName("cat_thumbnail")
    var catThumbnail: String,
    @SerializedName("isPremium")
    var isPremium: String,
    @SerializedName("items")
    var items: List<Item>,
    @SerializedName("sub_cat_id")
    var subCatId: Int,
    @SerializedName("sub_cat_img")
    var subCatImg: String,
    @SerializedName("sub_cat_name")
    var subCatName: String,
    @SerializedName("sub_cat_thumbnail")
    var subCatThumbnail: String,
    @SerializedName("cat_post")
    var catPostList:List<String>? = null
) {
    private fun catPost(): List<CatPost> {
        return try {
            // A null catPostList yields an empty list, and each post string is paired with
            // catName.
            catPostList?.map { CatPost(catName, it) }?.toMutableList() ?: mutableListOf()
        } catch (e: Throwable) {
            mutableListOf<CatPost>()
        }
    }

    fun toEntry(datType:String): CategoryEntry {
        val items = items.map { data ->
            data.toImageData().apply {
                // For example, datType "wall", catName "Nature", subCatName "Sky" and url "a.jpg"
                // give "/wall/Nature/Sky/a.jpg".
                url = "/$datType/$catName/$subCatName/$url"
            }}.toMutableList()
        // The id joins both ids as text, so catId 12 with subCatId 3 gives "123".
        return CategoryEntry(
            null,
            catName,
            "$catId$subCatId",
            catId,
            catImg,
            premiumValue(),
            catPost(),
            items,
            subCatId,
            subCatImg,
            subCatName,
            subCatThumbnail

        )
    }

    // Premium entries ("Y") map to premium level 3, all others to 0
    private fun premiumValue() = if (isPremium == "Y") {
        3
    } else {
        0
    }
}
