package app.category

import com.google.gson.annotations.SerializedName

/** One sub category of a DataList entry ("sub_cat" in the category listing). */
data class SubCat(
    @SerializedName("id")
    var subCatId: String,
    @SerializedName("name")
    var subCatName: String,
    @SerializedName("image")
    var subCatImage: String
)
