/*
 * Gson wrapper whose "data" array holds the unlockable category items.
 */
package com.ixrovel.api.ui

import com.google.gson.annotations.SerializedName

data class UnlockDataType(
    @SerializedName("data") val list: List<UnlockDataTypeItem>?
)
