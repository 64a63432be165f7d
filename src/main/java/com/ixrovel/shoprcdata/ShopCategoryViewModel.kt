/*
 * Gson wrapper that maps the JSON "shoprcdata" array to a nullable item list.
 */
package com.ixrovel.shoprcdata

import com.google.gson.annotations.SerializedName

data class ShopCategoryViewModel(
    @SerializedName("shoprcdata")
    val shopmodellist: List<ShopCategoryItem>?
)
