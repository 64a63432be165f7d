/*
 * Lets Room keep a List<CatPost> in one text column: Gson writes the list as a JSON array and
 * parses that string back into a list.
 */
package com.ixrovel.shop.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.shop.database.CatPost

class CatConverter {
    @TypeConverter
    fun fromGroupTaskList(value: List<CatPost>): String {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type, so Gson builds CatPost objects
        // rather than maps.
        val type = object : TypeToken<List<CatPost>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toGroupTaskList(value: String): List<CatPost> {
        val gson = Gson()
        val type = object : TypeToken<List<CatPost>>() {}.type
        return gson.fromJson(value, type)
    }
}
