/*
 * Room access to unlock_cat_table: lists all rows, fetches one row by its primaryKey, and inserts
 * items.
 */
package com.ixrovel.api.ui.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixrovel.api.ui.UnlockDataTypeItem

@Dao
interface UnlockDataDao {
    @Query("SELECT * FROM unlock_cat_table")
    fun getAll(): List<UnlockDataTypeItem>

    @Query("SELECT * FROM unlock_cat_table WHERE primaryKey = :primaryKeyValue")
    fun isExist(primaryKeyValue: String): UnlockDataTypeItem

    /**
     * IGNORE means an insert whose key already exists is skipped, leaving the stored row
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(unlockDataTypeItem: UnlockDataTypeItem)

}
