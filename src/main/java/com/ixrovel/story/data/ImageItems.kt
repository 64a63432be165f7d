/*
 * Holds one image layer's placement read from JSON: background and foreground, shape, size,
 * offsets, angle and an optional margin, plus a cardMatrix that has neither a @SerializedName nor
 * an @Expose annotation.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ImageItems(
    @SerializedName("bg")
    @Expose var bg: Bg,

    @SerializedName("fg")
    @Expose var fg: Fg,

    @SerializedName("shape")
    @Expose var shape: String?,

    @SerializedName("width")@Expose
    var width: Float,

    @SerializedName("height")@Expose
    var height: Float,

    @SerializedName("offsetX")@Expose
    var offsetX: Float,

    @SerializedName("offsetY") @Expose
    var offsetY: Float,

    @SerializedName("angle")@Expose
    var angle: Float,

    @SerializedName("margin")@Expose
    var margin: ImageAdjust?,

    var cardMatrix: CardMatrix
) : Serializable
