/*
 * Declares a Room database at schema version 1 with two entity tables, exposing one abstract DAO
 * whose implementation Room generates.
 */
package com.zenlalin.core_pulgin.core.base

import androidx.room.Database
import androidx.room.RoomDatabase
import app.purchase.InAppPurchaseDao
import entity.InAppPurchaseEntity
import app.notification.PushMessage

@Database(
    entities = [InAppPurchaseEntity::class, PushMessage::class],

    version = 1
)
abstract class CoreDatabase : RoomDatabase() {



    abstract fun getDao(): InAppPurchaseDao

    companion object {

    }
}
