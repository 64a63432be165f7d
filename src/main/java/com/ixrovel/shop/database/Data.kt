/*
 * Gson mapping of the server's "data" object. It holds a last-updated string plus background,
 * sticker and neon lists of CategoryEntry. Every field is nullable and starts as null.
 */
package com.ixrovel.shop.database

import app.category.CategoryEntry
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(

    @SerializedName("Lastupdated")
    @Expose
    var lastUpDate: String? = null,

    @SerializedName("bg")
    @Expose
    var background: List<CategoryEntry>? = null,

    @SerializedName("sticker")
    @Expose
    var sticker: List<CategoryEntry>? = null,

    @SerializedName("neons")
    @Expose
    var neons: List<CategoryEntry>? = null

): Serializable
