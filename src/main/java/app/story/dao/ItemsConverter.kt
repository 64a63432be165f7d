/*
 * Room type converters that store a list of Items as one JSON string and read it back.
 */
package app.story.dao

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.story.data.Items

import java.lang.reflect.Type

class ItemsConverter {

    @TypeConverter
    fun itemsToJson(items: List<Items>): String {
        return Gson().toJson(items)
    }

    @TypeConverter
    fun itemsFromJson(json: String): List<Items> {
        // The TypeToken keeps the generic list type, so Gson builds Items elements and not plain
        // maps.
        val type: Type = object : TypeToken<List<Items?>?>() {}.type
        return Gson().fromJson(json, type)
    }

}
