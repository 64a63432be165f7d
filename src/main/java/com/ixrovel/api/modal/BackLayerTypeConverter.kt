package com.ixrovel.api.modal

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a callout's back layers in one column as JSON. */
class BackLayerTypeConverter {
    @TypeConverter
    fun fromBackLayerList(list: List<BackLayerPath>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toBackLayerList(json: String?): List<BackLayerPath>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<BackLayerPath>>() {}.type) }
}
