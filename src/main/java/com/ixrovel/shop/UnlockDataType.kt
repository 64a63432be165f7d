/*
 * Gson model whose list comes from the JSON key "data" and may be null.
 */
package com.ixrovel.shop

import com.google.gson.annotations.SerializedName

data class UnlockDataType(
    @SerializedName("data")
    val list: List<UnlockDataTypeItem>?
)
