/*
 * Room data-access interface over the category_entry table, where categoryId is the primary key.
 * Most calls are suspend functions meant for coroutines. getItem and hasItem are plain blocking
 * calls, so they must run off the main thread, because Room rejects main-thread queries by
 * default.
 */
package com.ixrovel.shop.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CategoryDao {
    @Query("SELECT * FROM category_entry")
    suspend fun getAll(): List<CategoryEntry>

    @Query("SELECT * FROM category_entry WHERE categoryId = :id")
    fun getItem(id: String): CategoryEntry?

    @Query("SELECT EXISTS(SELECT * FROM category_entry WHERE categoryId = :id)")
    fun hasItem(id: String): Boolean

    /**
     * With REPLACE, inserting an entry whose categoryId already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(users: CategoryEntry)

    @Delete
    suspend fun delete(user: CategoryEntry)

    @Query("DELETE from category_entry")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<CategoryEntry>)

    /**
     * This overload also matches categoryId, the primary key, so it returns at most one row; the
     * next overload filters by datatype alone.
     */
    @Query("SELECT *from category_entry where datatype=:dataType and categoryId=:catId")
    suspend fun getDataTypeAccording(dataType: String, catId: String): List<CategoryEntry>

    @Query("SELECT *from category_entry where datatype=:dataType")
    suspend fun getDataTypeAccording(dataType: String): List<CategoryEntry>
}
