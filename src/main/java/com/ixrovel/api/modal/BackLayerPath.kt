/*
 * Holds one back-layer entry for a callout: a required-but-nullable path plus optional font colour
 * and thumbnail, filled by Gson from the JSON keys path, font_color and thumbnail. It is
 * Serializable, and its DIFF callback lets a DiffUtil-driven list compare entries.
 */
package com.ixrovel.api.modal

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BackLayerPath(
    @Expose
    @SerializedName("path")
    var _path: String?,

    @Expose
    @SerializedName("font_color")
    var _fontColor: String? =null,

    @Expose
    @SerializedName("thumbnail")
    var _thumbnail: String? = null,

    ) : Serializable {

    companion object {
        /**
         * Both checks use data-class equality over all three fields, so a change in any field
         * makes DiffUtil see a different item rather than an updated one.
         */
        val DIFF: DiffUtil.ItemCallback<BackLayerPath> = object : DiffUtil.ItemCallback<BackLayerPath>() {
            override fun areItemsTheSame(oldItem: BackLayerPath, newItem: BackLayerPath): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: BackLayerPath, newItem: BackLayerPath): Boolean {
                return oldItem == newItem
            }
        }
    }
}
