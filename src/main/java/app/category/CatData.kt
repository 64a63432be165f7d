package app.category

import com.google.gson.annotations.SerializedName

/**
 * The "data" array maps to data. Gson skips the transient status field.
 */
data class CatData(
    @SerializedName("data")
    var data: List<DataList>,
    @Transient
    val status: String? = null
)
