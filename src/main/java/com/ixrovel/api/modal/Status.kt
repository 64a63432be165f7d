/*
 * Carries a reply's message, code, code_str and extra_data values as nullable strings, each
 * defaulting to null when the JSON omits it.
 */
package com.ixrovel.api.modal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Status (

    @SerializedName("message")
    @Expose
    var message: String? = null,

    @SerializedName("code")
    @Expose
    var code: String? = null,

    @SerializedName("code_str")
    @Expose
    var codeStr: String? = null,

    @SerializedName("extra_data")
    @Expose
    var extraData: String? = null

) : Serializable
