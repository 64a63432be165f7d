/*
 * Holds a path string and a backLayer flag, mapped to JSON by Gson and Java-Serializable.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Fg(
   @Expose
    @SerializedName("backLayer")
    var backLayer:Boolean,
    @Expose
    @SerializedName("path")
    var path:String
): Serializable
