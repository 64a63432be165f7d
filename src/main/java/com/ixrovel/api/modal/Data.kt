/*
 * Groups the payload's three category lists (background, sticker and neons) with a last-updated
 * string.
 */
package com.ixrovel.api.modal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so Data() builds an empty instance and Gson leaves absent keys
 * null.
 */
data class Data(
    @SerializedName("Lastupdated")
    @Expose
    var lastUpDate: String? = null,

    @SerializedName("bg")
    @Expose
    var background: MutableList<Category>? = null,

    @SerializedName("sticker")
    @Expose
    var sticker: MutableList<Category>? = null,

    @SerializedName("neons")
    @Expose
    var neons: MutableList<Category>? = null

) : Serializable
