/*
 * A Gson response wrapper mapping the JSON keys message, status and data, the last to a list of
 * CarouselModel.
 */
package com.ixrovel.themelibrary

import com.google.gson.annotations.SerializedName
import com.ixrovel.themelibrary.adapter.CarouselModel

data class CarouselData(
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("data") val carouselModelList: List<CarouselModel>?
)
