/*
 * Lets Room keep a List<ImageData> in one text column by writing it to a JSON string with Gson and
 * parsing it back when read.
 */
package com.ixrovel.shop.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.shop.database.ImageData

class ImageDataConverter {
    @TypeConverter
    fun fromGroupTaskList(value: List<ImageData>): String {
        val gson = Gson()
        val type = object : TypeToken<List<ImageData>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toGroupTaskList(value: String): List<ImageData> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ImageData objects rather than maps.
        val type = object : TypeToken<List<ImageData>>() {}.type
        return gson.fromJson(value, type)
    }
}
