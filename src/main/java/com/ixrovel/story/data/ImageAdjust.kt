/*
 * Carries eight float values that Gson reads from matching JSON keys: top, bottom, start and end,
 * plus tlr, trr, brr and blr. Every property is a val, so an instance cannot change after Gson
 * builds it.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ImageAdjust(
    @Expose
    @SerializedName("top")
    val top: Float,
    @Expose
    @SerializedName("bottom")
    val bottom: Float,
    @Expose
    @SerializedName("start")
    val start: Float,
    @Expose
    @SerializedName("end")
    val end: Float,
    @Expose
    @SerializedName("tlr")
    val tlr: Float,
    @Expose
    @SerializedName("trr")
    val trr: Float,
    @Expose
    @SerializedName("brr")
    val brr: Float,
    @Expose
    @SerializedName("blr")
    val blr: Float
) :Serializable
