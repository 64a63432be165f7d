/*
 * Gson-mapped status block with four nullable strings, read from the keys message, code, code_str
 * and extra_data.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Status(
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("code") @Keep val code: String?,
    @Expose @SerializedName("code_str") val codeStr: String?,
    @Expose @SerializedName("extra_data") val extraData: String?
)
