/*
 * Holds one carousel entry, read by Gson under the annotated keys; srcId is the image loaded when
 * bannerUrl is null or empty.
 */
package com.ixrovel.themelibrary.adapter

import com.google.gson.annotations.SerializedName

data class CarouselModel(
    @SerializedName("bannerUrl") var bannerUrl:String?,
    @SerializedName("screen") var screen:String?,
    @SerializedName("type") var type:String?,
    @SerializedName("itemUrl") var itemUrl:String?,
    @SerializedName("title") var title:String?,
    @SerializedName("nameId") var nameId:String?,
    var srcId:Int,
)
