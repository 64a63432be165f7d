/*
 * Room row for a trashed file, keyed by its moved path so each moved path has at most one row. The
 * row also stores the original path and the move time.
 */
package app.state2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName="DatabaseforTrash")
data class TrashEntry(
    @PrimaryKey
    @ColumnInfo(name="movedPath")
    var movedPath:String,
    @ColumnInfo(name="originalPath")
    val originalPath:String,
    @ColumnInfo(name ="movedTime")
    var movedTime:Long=0,
    @ColumnInfo(name="field1")
    var field1:String="",
    @ColumnInfo(name="field2")
    var field2:String="",
    @ColumnInfo(name="field3")
    var field3:String=""
)
