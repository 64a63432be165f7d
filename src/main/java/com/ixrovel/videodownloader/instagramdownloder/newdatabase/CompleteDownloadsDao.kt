/*
 * Room DAO for completedsvideo; getAll loads every row with no ORDER BY, and update and delete
 * find their row by its mInt key.
 */
package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CompleteDownloadsDao {
    @Query("SELECT * FROM completedsvideo")
    fun getAll(): MutableList<CompleteDownloads>

    @Insert
    fun insert(linkData: CompleteDownloads)

    @Update
    fun update(linkData: CompleteDownloads)

    @Delete
    fun delete(linkData: CompleteDownloads)

}
