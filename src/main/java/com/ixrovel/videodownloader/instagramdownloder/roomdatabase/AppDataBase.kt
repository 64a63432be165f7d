/*
 * Declares the Room database holding the completed and in-progress task tables, and hands out one
 * shared instance that is built on the first request.
 */
package com.ixrovel.videodownloader.instagramdownloder.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [CompletedTask::class,InProgressTask::class], version = 1, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {


    abstract fun completedDao(): CompletedDao

    abstract fun inProgressDao(): InProgressDao

    companion object {
        @Volatile private var INSTANCE: AppDataBase? = null
        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside the lock stops two racing threads from each building one;
         * allowMainThreadQueries lets DAO calls run on the main thread.
         */
        fun getAppDataBase(context: Context): AppDataBase? {
            if (INSTANCE == null) {
                synchronized(AppDataBase::class) {
                   if (INSTANCE == null) INSTANCE =
                        Room.databaseBuilder(
                            context.applicationContext,
                            AppDataBase::class.java,
                            "gallerydb"
                        )
                            .allowMainThreadQueries()
                            .build()
                }
            }
            return INSTANCE
        }
    }
}
