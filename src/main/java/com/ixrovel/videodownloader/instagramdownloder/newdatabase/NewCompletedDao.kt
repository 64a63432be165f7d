/*
 * Room DAO for table newcompletevideo: getAll returns every row with no declared order, and update
 * and delete find rows by the mInt primary key.
 */
package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NewCompletedDao {
    @Query("SELECT * FROM newcompletevideo")
    fun getAll(): List<NewCompletedTask>


    @Insert
    fun insert(completedTask: NewCompletedTask)

    @Update
    fun update(completedTask: NewCompletedTask)

    @Delete
    fun delete(completedTask: NewCompletedTask)

}
