/*
 * Gson wrapper holding a response's list of SubData along with its status.
 */
package com.ixrovel.shop.database

import com.google.gson.annotations.SerializedName

data class SubCatList(
    @SerializedName("data")
    var dataList: List<SubData>,
    @SerializedName("status")
    var status: Status
) {
    fun getFirstIndex(): SubData {
        // Throws IndexOutOfBoundsException when dataList is empty, so callers must ensure data is
        // present.
        return dataList[0]
    }
}
