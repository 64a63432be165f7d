package app.category

import com.google.gson.annotations.SerializedName

/**
 * The "data" array maps to bgSubCat. Gson skips the transient status field.
 */
data class CatData(
    @SerializedName("data")
    var bgSubCat: List<DataList>,
    @Transient
    val status: String? = null
)
