/*
 * Gson model of one category entry, in which categoryid and type are nullable while subcategoryid
 * and url are declared non-null.
 */
package com.ixrovel.shoprcdata

import com.google.gson.annotations.SerializedName

data class ShopCategoryItem(
    @SerializedName("categoryid")
    val categoryid: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("subcategoryid")
    val subcategoryid: Int,
    @SerializedName("url")
    val url: String
)
