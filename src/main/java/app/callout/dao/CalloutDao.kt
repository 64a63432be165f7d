/*
 * Room data-access interface over the callouts_model table, for bulk writes and a full read.
 */
package app.callout.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixrovel.api.modal.CalloutsModel

/** Stored shop callouts (implemented by CalloutsDaoImpl). */
@Dao
interface CalloutDao {
    /**
     * A row whose primary key already exists is replaced, not kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(calloutsModels: List<CalloutsModel>)

    @Query("SELECT * FROM callouts_model")
    fun getAll(): List<CalloutsModel>
}
