/*
 * Holds one sticker's state as a Serializable data class: lock and auth flags, offsets, image
 * path, size and an integer angle; matrix alone has no Gson annotations and defaults to null.
 */
package com.dorrelin

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class StickerItems(
    @Expose @SerializedName("isLock")
    var isLock: Boolean,
    @Expose @SerializedName("isAuth")
    var isAuth: Boolean,
    @Expose @SerializedName("offsetX")
    var offsetX: Float,
    @Expose @SerializedName("offsetY")
    var offsetY: Float,
    @Expose @SerializedName("path")
    var path: String,
    @Expose @SerializedName("width")
    var width: Float,
    @Expose @SerializedName("height")
    var height: Float,

    @Expose @SerializedName("angle")
    var angle: Int,

    var matrix: FloatArray? = null
) : Serializable
