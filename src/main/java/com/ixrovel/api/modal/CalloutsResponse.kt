/*
 * Wraps one callouts group from JSON: its datatype, name, Id and image, plus the CalloutsModel
 * entries it contains.
 */
package com.ixrovel.api.modal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the nullable header fields, _callouts is declared non-null.
 */
data class CalloutsResponse(
    @Expose
    @SerializedName("datatype")
    var datatype: String?,

    @Expose
    @SerializedName("name")
    var name: String?,

    @Expose
    @SerializedName("Id")
    var Id: String?,

    @Expose
    @SerializedName("image")
    var image: String?,

    @Expose
    @SerializedName("callouts")
    var _callouts: List<CalloutsModel>,

    ) : Serializable
