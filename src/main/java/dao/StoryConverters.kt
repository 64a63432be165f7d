package dao

import androidx.room.TypeConverter
import com.dorrelin.StickerItems
import com.dorrelin.TextItems
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.story.data.Data
import com.ixrovel.story.data.DataItems
import com.ixrovel.story.data.ImageItems
import com.ixrovel.story.data.ScreenMap
import com.ixrovel.story.data.Status

// Room type converters of the story template store: each value is kept as JSON text.

private inline fun <reified T> fromJson(json: String?): T? =
    json?.let { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) }

class StatusConverter {
    @TypeConverter fun toJson(value: Status?): String? = Gson().toJson(value)
    @TypeConverter fun toStatus(json: String?): Status? = fromJson(json)
}

class DataItemsConverter {
    @TypeConverter fun toJson(value: DataItems?): String? = Gson().toJson(value)
    @TypeConverter fun toDataItems(json: String?): DataItems? = fromJson(json)
}

class DataConverter {
    @TypeConverter fun toJson(value: Data?): String? = Gson().toJson(value)
    @TypeConverter fun toData(json: String?): Data? = fromJson(json)
}

class ScreenMapConverter {
    @TypeConverter fun toJson(value: List<ScreenMap>?): String? = Gson().toJson(value)
    @TypeConverter fun toScreenMaps(json: String?): List<ScreenMap>? = fromJson(json)
}

/** Image-card list of a template. */
class ImageItemsConverter {
    @TypeConverter fun toJson(value: List<ImageItems>?): String? = Gson().toJson(value)
    @TypeConverter fun toImageItems(json: String?): List<ImageItems>? = fromJson(json)
}

/** Text list of a template. */
class TextItemsConverter {
    @TypeConverter fun toJson(value: List<TextItems>?): String? = Gson().toJson(value)
    @TypeConverter fun toTextItems(json: String?): List<TextItems>? = fromJson(json)
}

class StickerItemsConverter {
    @TypeConverter fun toJson(value: List<StickerItems>?): String? = Gson().toJson(value)
    @TypeConverter fun toStickerItems(json: String?): List<StickerItems>? = fromJson(json)
}

/** String lists. */
class StringListConverter {
    @TypeConverter fun toJson(value: List<String>?): String? = Gson().toJson(value)
    @TypeConverter fun toStrings(json: String?): List<String>? = fromJson(json)
}
