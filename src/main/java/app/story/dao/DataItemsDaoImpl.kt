/*
 * Implements the category items DAO with raw SQL on the DataItems table, writing itemsList as JSON
 * through ItemsConverter and parsing it back on read.
 */
package app.story.dao

import androidx.room.RoomDatabase
import com.ixrovel.story.data.DataItems

class DataItemsDaoImpl(private val db: RoomDatabase) : CategoryItemsSource {
    private val sql get() = db.openHelper.writableDatabase
    /**
     * The same converter turns itemsList into JSON on insert and back on read.
     */
    private val converter = ItemsConverter()

    override fun insertItem(item: DataItems) {
        sql.execSQL(
            "INSERT INTO DataItems (lastUpdated, categoryName, categoryId, categoryImage, isPremium, postUrl, itemsList) VALUES (?,?,?,?,?,?,?)",
            arrayOf(item.lastUpdated, item.categoryName, item.categoryId, item.categoryImage, item.isPremium,
                item.postUrl, converter.itemsToJson(item.itemsList))
        )
    }

    override fun deleteAll() = sql.execSQL("DELETE FROM DataItems")

    /**
     * Several rows can share a categoryId; id descending with LIMIT 1 picks the highest-id one.
     */
    override fun getItems(categoryId: String): DataItems? =
        sql.query("SELECT id, lastUpdated, categoryName, categoryId, categoryImage, isPremium, postUrl, itemsList FROM DataItems WHERE categoryId = ? ORDER BY id DESC LIMIT 1", arrayOf(categoryId)).use {
            // No matching row gives null rather than an empty DataItems.
            if (!it.moveToFirst()) null
            else DataItems(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4),
                it.getString(5), it.getString(6), converter.itemsFromJson(it.getString(7)))
        }

    companion object {
        @JvmStatic
        fun emptyClassList(): List<Class<*>> = emptyList()
    }
}
