/*
 * Carries one category post's title and image URL, read by Gson from title and img_url. Both are
 * read-only and nullable.
 */
package com.ixrovel.api.modal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CatPost(
    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("img_url")
    val imgUrl: String?,


    ) : Serializable
