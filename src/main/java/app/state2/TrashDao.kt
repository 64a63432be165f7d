/*
 * Room access to the DatabaseforTrash table: inserts replace any conflicting row, and reads fetch
 * every row or the one matching movedPath.
 */
package app.state2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrashDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    open fun insert(searchDatabase: TrashEntry?)

    @Query("SELECT * FROM DatabaseforTrash ")
    open fun getAll(): List<TrashEntry?>

    @Query("SELECT * FROM DatabaseforTrash where movedPath =:parameter ")
    open fun findByMovedPath(parameter: String?): TrashEntry?
}
