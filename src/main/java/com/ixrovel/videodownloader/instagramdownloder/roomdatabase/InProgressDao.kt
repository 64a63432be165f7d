/*
 * Room-generated access to in-progress rows; getAll's type allows null elements as well as a null
 * list.
 */
package com.ixrovel.videodownloader.instagramdownloder.roomdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface InProgressDao {
    @Insert
    fun insert(contents: InProgressTask)

    @Update
    fun update(contents: InProgressTask)

    @Delete
    fun delete(contents: InProgressTask)

    @Query("SELECT * FROM inprogressvideo")
    fun getAll(): List<InProgressTask?>?
}
