package dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/** Common Room operations that entity DAOs inherit. */
interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg items: T)

    @Update
    suspend fun update(vararg items: T)

    @Delete
    suspend fun delete(vararg items: T)
}
