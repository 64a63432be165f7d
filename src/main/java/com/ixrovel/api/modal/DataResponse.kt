/*
 * Wraps a whole API reply in a Status block and a Data payload, both null by default.
 */
package com.ixrovel.api.modal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DataResponse(

    @SerializedName("status")
    @Expose
    var status: Status? = null,

    @SerializedName("data")
    @Expose
    var data:Data? = null

) : Serializable
