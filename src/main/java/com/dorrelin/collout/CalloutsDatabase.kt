/*
 * Room database with one CalloutsModel table, using BackLayerTypeConverter for column conversion
 * and exposing CalloutDao; getInstance lazily builds a single shared "callouts_db" instance.
 */
package com.dorrelin.collout

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.callout.dao.CalloutDao
import com.ixrovel.api.modal.BackLayerTypeConverter
import com.ixrovel.api.modal.CalloutsModel

@Database(entities = [CalloutsModel::class], version = 1)
@TypeConverters(BackLayerTypeConverter::class)
abstract class CalloutsDatabase : RoomDatabase() {
    abstract val calloutDao: CalloutDao

    companion object {
        @Volatile
        private var instance: CalloutsDatabase? = null

        /**
         * The volatile read skips locking once the database exists, and the second check inside
         * synchronized keeps two threads from both building it; context may be null only after the
         * first build.
         */
        fun getInstance(context: Context?): CalloutsDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context!!.applicationContext, CalloutsDatabase::class.java, "callouts_db")
                .build().also { instance = it }
        }
    }
}
