/*
 * Maps one JSON category object through Gson, using the SerializedName keys, so its cat_post and
 * images arrays become nested mutable lists.
 */
package com.ixrovel.api.modal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No parameter has a default, so Kotlin callers must pass all seven values; isPremium is read as a
 * nullable Int.
 */
data class Category(
    @SerializedName("datatype")
    @Expose
    var datatype: String?,

    @SerializedName("categoryName")
    @Expose
    var categoryName: String?,

    @SerializedName("categoryId")
    @Expose
    var categoryId: String?,

    @SerializedName("categoryImage")
    @Expose
    var categoryImage: String?,

    @SerializedName("isPremium")
    @Expose
    var isPremium: Int?,

    @SerializedName("cat_post")
    @Expose
    var catPost: MutableList<CatPost>,

    @SerializedName("images")
    @Expose
    var images: MutableList<ImageData>

) : Serializable
