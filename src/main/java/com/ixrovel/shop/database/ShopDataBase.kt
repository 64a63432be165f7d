/*
 * Room database over the CategoryEntry table, using converters for CatPost and ImageData values.
 * It keeps two lazily built singletons with the same schema but different files, a main one and an
 * "installed" one. Each has a null-returning probe and a builder method, and both builders lock
 * the same companion monitor. A version change wipes the data through destructive migration.
 */
package com.ixrovel.shop.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.category.CategoryEntry
import app.category.CategoryEntryDao
import app.database.converters.CatPostConverter
import app.database.converters.ImageDataConverter

@Database(entities = [CategoryEntry::class], version = 3)
@TypeConverters(CatPostConverter::class, ImageDataConverter::class)
abstract class ShopDataBase : RoomDatabase() {
    abstract fun getDao(): CategoryEntryDao
    /**
     * Exposes the DAO as a property whose JVM getter is named "dao".
     */
    val dao: CategoryEntryDao @JvmName("dao") get() = getDao()

    companion object {

        @Volatile
        private lateinit var INSTANCE: ShopDataBase
        @Volatile
        private lateinit var INSTANCE_FOR_INSTALLED: ShopDataBase

        fun getInstance():ShopDataBase?{
            // Checks isInitialized so callers can probe for the instance without triggering
            // lateinit's uninitialized-access exception.
            return if (::INSTANCE.isInitialized) {
                INSTANCE
            }
            else{
                null
            }
        }
        fun getInstanceForInstalled():ShopDataBase?{
            return if (::INSTANCE_FOR_INSTALLED.isInitialized) {
                INSTANCE_FOR_INSTALLED
            }
            else{
                null
            }
        }
        fun getInstance(context: Context?): ShopDataBase = getDatabase(context)
        // Throws if the database was never built (e.g. first call with a null context)
        fun getDatabase(context: Context?): ShopDataBase {
            kotlin.runCatching {
                synchronized(this) {
                        // The check runs inside the lock, so concurrent first calls build only one
                        // instance. A null context skips creation entirely.
                        if (getInstance() == null && context!=null) {
                            // The inner runCatching also swallows builder failures, so INSTANCE
                            // may stay unset.
                            kotlin.runCatching {
                                INSTANCE = Room.databaseBuilder(
                                    context.applicationContext,
                                    ShopDataBase::class.java,
                                    "shop_data_base.db"
                                ).fallbackToDestructiveMigration()
                                    .build()
                            }
                        }
                }

            }
            return INSTANCE
        }
        fun  getInstalledDatabase(context: Context?): ShopDataBase {
            kotlin.runCatching {
                synchronized(this) {
                    if (getInstanceForInstalled() == null && context!=null) {
                        // Any build failure here is swallowed by the outer runCatching.
                        INSTANCE_FOR_INSTALLED = Room.databaseBuilder(
                            context.applicationContext,
                            ShopDataBase::class.java,
                            "category_data_base_installed.db"
                        ).fallbackToDestructiveMigration(
                        ).build()
                    }
                }

            }
            // Throws UninitializedPropertyAccessException if the installed database was never
            // built.
            return INSTANCE_FOR_INSTALLED
        }
    }
}
