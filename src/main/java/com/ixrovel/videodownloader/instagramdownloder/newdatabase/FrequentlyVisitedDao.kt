/*
 * Room DAO for frequentlyvisited; its calls block, so HistoryViewModel runs getAll on the IO
 * dispatcher, and getAll's element type allows null entries.
 */
package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FrequentlyVisitedDao {
    @Query("SELECT * FROM frequentlyvisited")
    fun getAll(): MutableList<FrequentlyVisited?>

    @Insert
    fun insert(frequentlyVisited: FrequentlyVisited)

    @Update
    fun update(frequentlyVisited: FrequentlyVisited)

    @Delete
    fun delete(frequentlyVisited: FrequentlyVisited)

}
