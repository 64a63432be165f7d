/*
 * Gson wrapper for a list of SubData.
 */
package app.category

import com.google.gson.annotations.SerializedName

data class SubCatList(
    @SerializedName("data")
    var dataList: List<SubData>,
    @Transient
    val status: String? = null
) {

    /**
     * Throws when dataList is empty.
     */
    val first: SubData get() = dataList[0]

}
