/*
 * Declares the billing Room database and hands out one process-wide instance; Room.databaseBuilder
 * builds the LocalBillingDbjv_Impl subclass in this package.
 */
package com.ixrovel.themelibrary.paid.billingstorage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** The device-side cache of product details, pending purchases and entitlements. */
@Database(entities = [AugmentedSkuDetails::class, CachedPurchase::class, GoldStatus::class], version = 1, exportSchema = false)
@TypeConverters(PurchaseTypeConverter::class)
abstract class LocalBillingDbjv : RoomDatabase() {
    abstract fun skuDetailsDao(): AugmentedSkuDetailsDao
    abstract fun purchaseDao(): PurchaseDao
    abstract fun entitlementsDao(): EntitlementsDao

    companion object {
        @Volatile
        private var INSTANCE: LocalBillingDbjv? = null

        fun getInstance(context: Context): LocalBillingDbjv = INSTANCE ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases. applicationContext avoids holding an Activity. A version
            // change drops and recreates every table rather than migrating.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, LocalBillingDbjv::class.java, "purchase_db")
                .fallbackToDestructiveMigration().build().also { INSTANCE = it }
        }
    }
}
