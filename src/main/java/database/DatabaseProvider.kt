package database

import android.app.Application
import androidx.room.Room
import com.zenlalin.core_pulgin.core.base.CoreDatabase

/**
 * Provides a Room database instance for the core plugin.
 */
object DatabaseProvider {

    /**
     * Returns a new [CoreDatabase] instance.
     */
    fun createDatabase(app: Application): CoreDatabase =
        Room.databaseBuilder(app, CoreDatabase::class.java, "app_core_db").build()
}
