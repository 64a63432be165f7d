/*
 * Provides one process-wide Room database over the CreateAlbums table. It is built on the first
 * request and reused afterwards, and AlbumsDao is its only way in.
 */
package com.ixrovel.datalibrary.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [CreateAlbums::class], version = 1)
abstract class AppDataBaseFolder : RoomDatabase() {
    abstract fun getFolderDao(): AlbumsDao

    companion object {

        @Volatile
        private var instance: AppDataBaseFolder? = null

        /**
         * Uses double-checked locking: the outer check skips the lock once the database exists,
         * and the inner check stops two racing threads from each building one. The volatile field
         * makes the finished instance visible to every thread.
         */
        fun getDatabase(context: Context): AppDataBaseFolder? {
            if (instance == null) {
                synchronized(AppDataBaseFolder::class) {
                    if (instance == null) instance = Room.databaseBuilder(
                        context.applicationContext, AppDataBaseFolder::class.java, "createalbums"
                    )
                        .allowMainThreadQueries()
                        .build()
                }
            }
            return instance
        }
    }
}
