/*
 * Maps a JSON "data" array to a list of update entries through Gson.
 */
package app.update

import com.google.gson.annotations.SerializedName

import app.resources2.NewUpdateData

data class UpdateDataType(
    @SerializedName("data")
    val list: List<NewUpdateData>? = null,
)
