package app.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.shop.database.CatPost

/**
 * Type converter for storing List<CatPost> in Room database.
 * Converts the list to JSON string for storage.
 */
class CatPostConverter {
    @TypeConverter
    fun serializeCatPosts(value: List<CatPost>): String {
        // A new Gson is built for every conversion.
        return Gson().toJson(value, CatPostListTypeToken().type)
    }

    @TypeConverter
    fun deserializeCatPosts(value: String): List<CatPost> {
        // The TypeToken subclass keeps the CatPost element type that erasure would lose, so
        // entries come back as CatPost, not generic maps.
        return Gson().fromJson(value, CatPostListParseToken().type)
    }

    private class CatPostListTypeToken : TypeToken<List<CatPost>>()
    private class CatPostListParseToken : TypeToken<List<CatPost>>()
}
