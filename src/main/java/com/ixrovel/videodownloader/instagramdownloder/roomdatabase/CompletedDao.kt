/*
 * Room generates these queries for completed tasks; update and delete find their row by the mInt
 * primary key.
 */
package com.ixrovel.videodownloader.instagramdownloder.roomdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CompletedDao {
    @Insert
    fun insert(contents: CompletedTask)

    @Update
    fun update(contents: CompletedTask)

    @Delete
    fun delete(contents: CompletedTask)

    @Query("SELECT * FROM completevideo")
    fun getAll(): List<CompletedTask>?
}
