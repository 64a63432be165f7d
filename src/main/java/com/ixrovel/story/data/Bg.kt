/*
 * Pairs a color string with a path, both read from and written to the JSON keys of the same names
 * by Gson.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class Bg(
    @SerializedName("color")
    @Expose
    var color: String,
    @SerializedName("path")
    @Expose
    var path: String
) : Serializable
