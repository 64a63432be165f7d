/*
 * Room DAO for category_entry. Inserts overwrite rows with the same categoryId, and the queries
 * filter by datatype, categoryId or both. getById and existsById are not suspend functions, so
 * they block the calling thread.
 */
package app.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CategoryEntryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<CategoryEntry>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(users: CategoryEntry)

    /**
     * The SQL equality test never matches rows whose datatype is NULL.
     */
    @Query("SELECT *from category_entry where datatype=:dataType")
    suspend fun getByType(dataType:String): List<CategoryEntry>

    /**
     * categoryId is the primary key, so this list holds at most one row.
     */
    @Query("SELECT *from category_entry where datatype=:dataType and categoryId=:catId")
    suspend fun getByTypeAndCategory(dataType:String,catId: String): List<CategoryEntry>

    /**
     * Returns null when no row has this categoryId.
     */
    @Query("SELECT * FROM category_entry WHERE categoryId = :id")
    fun getById(id: String): CategoryEntry?

    @Query("SELECT EXISTS(SELECT * FROM category_entry WHERE categoryId = :id)")
    fun existsById(id: String): Boolean

    @Query("SELECT * FROM category_entry")
    suspend fun getAll(): List<CategoryEntry>

    @Query("DELETE from category_entry")
    suspend fun deleteAll()
}
