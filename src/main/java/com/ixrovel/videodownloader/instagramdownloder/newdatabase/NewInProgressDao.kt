/*
 * Room DAO for table newinprogressvideo: getAll returns every row with no declared order, and
 * update and delete find rows by the mInt primary key.
 */
package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NewInProgressDao {
    @Query("SELECT * FROM newinprogressvideo")
    fun getAll(): List<NewInProgressTask>

    @Insert
    fun insert(inProgressTask: NewInProgressTask)

    @Update
    fun update(inProgressTask: NewInProgressTask)

    @Delete
    fun delete(inProgressTask: NewInProgressTask)

}
