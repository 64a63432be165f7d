/*
 * Gson shape of a response: DataList items under "data" plus a Status.
 */
package com.ixrovel.shop.database

import com.google.gson.annotations.SerializedName

data class CatData(
    @SerializedName("data")   var bgSubCat: List<DataList>,
    @SerializedName("status") var status: Status
)
