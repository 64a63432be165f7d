/*
 * Holds one text element's content, font, alignment, position, size, colour, scale, rotation, lock
 * flag and spacing as a data class that Gson can map to JSON keys and Java serialization can pass
 * whole.
 */
package com.dorrelin

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class TextItems(
    @Expose @SerializedName("text") var text: String?,
    @Expose @SerializedName("fontPath") var fontPath: String?,
    @Expose @SerializedName("alignment") var textAlignment: String?,
    @Expose @SerializedName("offsetX") var offsetX: Float,
    @Expose @SerializedName("offsetY") var offsetY: Float,
    @Expose @SerializedName("width") var width: Float,
    @Expose @SerializedName("height") var height: Float,
    @Expose @SerializedName("textColor") var textColor: String,
    @Expose @SerializedName("scale") var scale: Float,
    @Expose @SerializedName("textSize") var textSize: Float,
    @Expose @SerializedName("isLock") var isLock: Boolean,
    @Expose @SerializedName("angle") var angle: Int,
    @SerializedName("path") var path: String?,
    @SerializedName("lineSpacing") var textLineSpacing: Float?,
    @SerializedName("letterSpacing") var textLetterSpacing: Float?,
    var matrix: FloatArray? = null) : Serializable
