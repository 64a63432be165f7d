/*
 * Describes one callout: overlay layers, text offsets, font settings, translation and a premium
 * flag. Gson reads it from JSON, and Room stores it as a row in table callouts_model. DIFF
 * compares whole objects, so RecyclerView updates treat any field change as a new item.
 */
package com.ixrovel.api.modal

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * _thumbnail is the primary key, so it must be unique per row and is the only non-null field.
 * _backLayers goes through BackLayerTypeConverter because Room cannot store a List<BackLayerPath>
 * column directly.
 */
@Entity(tableName = "callouts_model")
data class CalloutsModel(
    @Expose
    @SerializedName("title")
    var _title: String?= null,

    @Expose
    @PrimaryKey
    @SerializedName("thumbnail")
    var _thumbnail: String,

    @Expose
    @SerializedName("top_layer")
    var _topLayer: String?= null,

    @Expose
    @TypeConverters(BackLayerTypeConverter::class)
    @SerializedName("back_layers")
    var _backLayers: List<BackLayerPath>?= null,

    @Expose
    @SerializedName("text_off_set_x")
    var _texOffSetX: Float?= null,

    @Expose
    @SerializedName("index")
    var _index: Int?= null,

    @Expose
    @SerializedName("text_off_set_y")
    var _texOffSetY: Float?= null,

    @Expose
    @SerializedName("font_size")
    var _fontSize: Float?= null,

    @Expose
    @SerializedName("transX")
    var _transX: Float?= null,

    @Expose
    @SerializedName("transY")
    var _transY: Float?= null,

    @Expose
    @SerializedName("font_color")
    var _fontColor: String?= null,

    @Expose
    @SerializedName("font_path")
    var _fontPath: String?= null,

    @Expose
    @SerializedName("isPremium")
    var _isPremium: Int?= null,

    ) : Serializable {

    companion object {
        val DIFF: DiffUtil.ItemCallback<CalloutsModel> = object : DiffUtil.ItemCallback<CalloutsModel>() {
            // Data-class equality compares every constructor field, including _backLayers element
            // by element through BackLayerPath's own equals.
            override fun areItemsTheSame(oldItem: CalloutsModel, newItem: CalloutsModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CalloutsModel, newItem: CalloutsModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
