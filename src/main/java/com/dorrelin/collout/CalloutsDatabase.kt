package com.dorrelin.collout

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.callout.dao.CalloutDao
import com.ixrovel.api.modal.BackLayerTypeConverter
import com.ixrovel.api.modal.CalloutsModel

/**
 * Changing CalloutsModel's columns requires raising version and supplying a migration.
 */
@Database(entities = [CalloutsModel::class], version = 1)
@TypeConverters(BackLayerTypeConverter::class)
abstract class CalloutsDatabase : RoomDatabase() {
    abstract val calloutDao: CalloutDao
}
