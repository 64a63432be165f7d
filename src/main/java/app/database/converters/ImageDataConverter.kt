package app.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.shop.database.ImageData

/**
 * Type converter for storing List<ImageData> in Room database.
 * Converts the list to JSON string for storage.
 */
class ImageDataConverter {
    @TypeConverter
    fun serializeImageData(value: List<ImageData>): String {
        // A new Gson is built for every conversion.
        return Gson().toJson(value, ImageDataListTypeToken().type)
    }

    @TypeConverter
    fun deserializeImageData(value: String): List<ImageData> {
        // The TypeToken subclass keeps the ImageData element type that erasure would lose, so
        // entries come back as ImageData, not generic maps.
        return Gson().fromJson(value, ImageDataListParseToken().type)
    }

    private class ImageDataListTypeToken : TypeToken<List<ImageData>>()
    private class ImageDataListParseToken : TypeToken<List<ImageData>>()
}
