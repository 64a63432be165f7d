/*
 * Gson-mapped holder for one carousel entry whose six nullable strings bind to same-named JSON
 * keys. srcId has no annotation, so Gson maps it by its field name.
 */
package com.ixrovel.themelibrary

import com.google.gson.annotations.SerializedName

data class CarouselModel(
    @SerializedName("bannerUrl")
    var bannerUrl: String?,
    @SerializedName("screen")
    var screen:String?,
    @SerializedName("type")
    var type:String?,
    @SerializedName("itemUrl")
    var itemUrl:String?,
    @SerializedName("title")
    var title:String?,
    @SerializedName("nameId")
    var nameId:String?,
    var srcId:Int

)
