/*
 * Room queries for the bin table: list or fetch rows, upsert on movedPath, delete by move time or
 * clear all.
 */
package com.ixrovel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrashDatabaseDao {

    @Query("SELECT * FROM DatabaseforTrash ")
    fun getAllTrashResult(): List<TrashDatabase>

    /**
     * Null when no row has that movedPath.
     */
    @Query("SELECT * FROM DatabaseforTrash where movedPath =:parameter ")
    fun getTrashResult(parameter: String): TrashDatabase?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrashResult(searchDatabase: TrashDatabase)

    /**
     * Every row with that movedTime goes.
     */
    @Query("DELETE FROM DatabaseforTrash where movedTime =:id ")
    fun deleteTrashResult(id: Long)

    @Query("DELETE  FROM DatabaseforTrash ")
    fun deleteAll()
}
