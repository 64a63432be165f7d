/*
 * Gson model holding the list under the "data" key, readable but set only by Gson; equality and
 * hash follow the list's elements.
 */
package app.resources2

import com.google.gson.annotations.SerializedName
import com.ixrovel.shop.UnlockDataTypeItem

class UnlockDataType2 {
    @SerializedName("data")
    var data : List<UnlockDataTypeItem>? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlockDataType2) return false
        // null equals null; otherwise the lists compare item by item.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UnlockDataType(list=$data)"
    }
}
