package com.ixrovel.api.ui.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixrovel.api.ui.UnlockDataTypeItem

@Database(
    entities = [UnlockDataTypeItem::class], version = 1, exportSchema = false
)
abstract class UnlockRoomDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: UnlockRoomDatabase? = null  // Volatile ensures visibility of changes across threads

        fun getDatabase(context: Context?): UnlockRoomDatabase? {
            // Double-checked locking to ensure thread safety
            if (INSTANCE == null) {
                synchronized(this) {  // Synchronized block ensures only one thread can access this block at a time
                    // Checked again under the lock so a thread that waited reuses the instance the
                    // first thread built.
                    if (INSTANCE == null) {
                        // A null context leaves INSTANCE null, so this returns null and a later
                        // call with a context still builds it.
                        INSTANCE = context?.applicationContext?.let {
                            Room.databaseBuilder(  // Builder to create or get the database instance
                                it,  // Using application context
                                UnlockRoomDatabase::class.java,  // Database class
                                "unlock_database.db"  // Database name
                            ).build()  // Build the database instance
                        }
                    }
                }
            }
            return INSTANCE
        }
    }

    abstract fun unlockDao(): UnlockDataDao  // Abstract function to get the DAO instance

}
