/*
 * Room database holding ImageItem rows, shared as one lazily built process-wide instance.
 */
package com.ixrovel.ui

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.res.ImageItem
import app.res.ImageItemDao

@Database(entities = [ImageItem::class], version = 1)
abstract class Historydb : RoomDatabase() {

    abstract fun historyDao(): ImageItemDao

    companion object {
        @Volatile
        private var instance: Historydb? = null

        /**
         * The volatile read skips the lock once the database is built, and the second check inside
         * synchronized stops two threads from building separate databases.
         */
        fun getDatabase(context: Context): Historydb =
            instance ?: synchronized(this) {
                // The application context is used so the singleton keeps no activity alive.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    Historydb::class.java,
                    "history_db"
                ).build().also {
                    instance = it
                }
            }
    }
}
