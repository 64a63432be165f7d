/*
 * Room reads and inserts for ImageItem rows.
 */
package app.res

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ImageItemDao {
    @Query("SELECT * FROM item")
    fun getAll(): List<ImageItem>

    /**
     * An item whose imageUri is already stored is skipped, keeping the old row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: ImageItem)
}
