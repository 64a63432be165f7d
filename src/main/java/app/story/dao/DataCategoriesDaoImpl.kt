/*
 * Implements the category DAO with raw SQL on the Room database's writable connection, mapping the
 * DataCategoriesList table column by column. Rows are read back in id order.
 */
package app.story.dao

import androidx.room.RoomDatabase
import com.ixrovel.story.data.DataCategoriesList

class DataCategoriesDaoImpl(private val db: RoomDatabase) : DataCategoriesDao {
    /**
     * A getter, so each use fetches the writable database again rather than keeping one.
     */
    private val sql get() = db.openHelper.writableDatabase

    /**
     * Binds the eight fields in the statement's column order; id is not bound here.
     */
    override fun insert(category: DataCategoriesList) {
        sql.execSQL(
            "INSERT INTO DataCategoriesList (categoryId, categoryName, postIcon, premium, count, updated, likes, categoryImage) VALUES (?,?,?,?,?,?,?,?)",
            arrayOf(category.categoryId, category.categoryName, category.postIcon, category.premium,
                category.count, category.updated, category.likes, category.categoryImage)
        )
    }

    override fun deleteAll() = sql.execSQL("DELETE FROM DataCategoriesList")

    /**
     * True as soon as one row matches; a null categoryId binds SQL NULL, which equals nothing, so
     * it gives false.
     */
    override fun containsCategory(categoryId: String?): Boolean =
        sql.query("SELECT 1 FROM DataCategoriesList WHERE categoryId = ?", arrayOf(categoryId)).use { it.moveToFirst() }

    override fun getAllCategories(): List<DataCategoriesList> =
        sql.query("SELECT id, categoryId, categoryName, postIcon, premium, count, updated, likes, categoryImage FROM DataCategoriesList ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                DataCategoriesList(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4),
                    it.getString(5), it.getString(6), it.getString(7), it.getString(8))
            }.toList()
        }

    companion object {
        @JvmStatic
        fun emptyClassList(): List<Class<*>> = emptyList()
    }
}
