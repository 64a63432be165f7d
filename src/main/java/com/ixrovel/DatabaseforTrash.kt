/*
 * Defines a Room database over TrashEntry rows and keeps one shared instance of it in the
 * companion object. Callers pass a Context to getDatabase or getInstance(context), which builds
 * the database on first use; the no-argument getInstance returns null until then.
 */
package com.ixrovel

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.state2.TrashDao
import app.state2.TrashEntry

@Database(entities = [TrashEntry::class], version = 1,exportSchema = false)
abstract class DatabaseforTrash: RoomDatabase() {


    abstract fun trashDao():  TrashDao

    abstract fun trashDatabaseDao(): TrashDatabaseDao

    companion object {

        @Volatile
        private var INSTANCE: DatabaseforTrash? = null


        fun getInstance(): DatabaseforTrash? {
            return INSTANCE
        }

        fun getInstance(context: Context): DatabaseforTrash? = getDatabase(context)

        fun setInstance(INSTANCE: DatabaseforTrash?) {
            DatabaseforTrash.INSTANCE = INSTANCE
        }

        fun getDatabase(context: Context): DatabaseforTrash? {

            // Locking the companion makes the null check and the build one step, so concurrent
            // first calls build only one database; the built database allows queries on the main
            // thread.
            synchronized(this) {
                if (DatabaseforTrash.Companion.getInstance() == null) {

                    DatabaseforTrash.Companion.setInstance(
                        (Room.databaseBuilder(
                            context.applicationContext,
                            DatabaseforTrash::class.java,
                            "Database_for_trash"
                        ).allowMainThreadQueries().build())
                    )
                }
                return DatabaseforTrash.Companion.getInstance()
            }


        }


    }


}
