/*
 * Gson model that maps the JSON "data" array to a nullable list.
 */
package com.ixrovel.shop.viewmodel

import com.google.gson.annotations.SerializedName
import com.ixrovel.shop.NewUpdateData

data class UpdateDataType(
    @SerializedName("data")
    val list: List<NewUpdateData>?
)
