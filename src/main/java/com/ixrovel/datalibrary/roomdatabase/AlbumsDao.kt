/*
 * Room access to the createalbums table: reads all CreateAlbums rows, and inserts, updates or
 * deletes single rows, the last two matched by primary key.
 */
package com.ixrovel.datalibrary.roomdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AlbumsDao {

     @Query("SELECT * FROM createalbums")
    fun getAll(): List<CreateAlbums>


    @Insert
    fun insert(completedTask: CreateAlbums)

    @Update
    fun update(completedTask: CreateAlbums)


    @Delete
    fun delete(completedTask: CreateAlbums)

}
