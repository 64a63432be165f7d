/*
 * Room DAO for linkdata, read by HistoryViewModel.getAllData; no conflict strategy is set, so
 * inserting an existing primary key fails.
 */
package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface LinDataDao {
    @Query("SELECT * FROM linkdata")
    fun getAll(): MutableList<LinkData>

    @Insert
    fun insert(linkData: LinkData)

    @Update
    fun update(linkData: LinkData)

    @Delete
    fun delete(linkData: LinkData)

}
