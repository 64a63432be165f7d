/*
 * Maps an API response: a nullable status and a nullable category list read from the "data" key.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Post(
    @SerializedName("status")
    @Keep @Expose val status: Status?,

    @SerializedName("data")
    @Expose val dataCategoriesList: List<DataCategoriesList>?
)
