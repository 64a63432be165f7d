/*
 * Gson model for one entry of CatData's "data" list; every field except the SubCat list is read as
 * a string, including premium and updated.
 */
package com.ixrovel.shop.database

import app.category.SubCat
import com.google.gson.annotations.SerializedName

data class DataList(
    @SerializedName("banner_image") var bannerImage: String,
    @SerializedName("type") var type: String,
    @SerializedName("cat_id") var catId: String,
    @SerializedName("cat_name") var catName: String,
    @SerializedName("premium") var premium: String,
    @SerializedName("sub_cat") var subCat: List<SubCat>,
    @SerializedName("thumnail_img") var thumnailImg: String,
    @SerializedName("updated") var updated: String
)
