/*
 * Top-level response wrapper that pairs a Status with the Data payload, with hand-written
 * equality, hashing and text output.
 */
package com.ixrovel.shop.database

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataResponse(
    val status: Status? = null,
    @SerializedName("data")
    @Expose
    var data: Data? = null,
):Serializable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataResponse) return false

        // Status defines no equals, so two responses holding different non-null Status objects
        // never compare equal.
        if (status != other.status) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        // A null field contributes 0 to the 31-based hash.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataResponse(status=$status, data=$data)"
    }
}
