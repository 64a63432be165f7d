/*
 * Room database over four entity tables and seven type converters, exposing two DAOs. getInstance
 * caches at most one instance per Boolean key, so square and portrait templates live in two
 * separate database files.
 */
package com.ixrovel.story.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dao.ImageItemsConverter
import app.story.dao.CategoryItemsSource
import app.story.dao.DataCategoriesDao
import dao.DataConverter
import dao.DataItemsConverter
import app.story.dao.ItemsConverter
import dao.StringListConverter
import dao.ScreenMapConverter
import dao.TextItemsConverter

@Database(
    entities = [Data::class, DataItems::class, Screen::class, DataCategoriesList::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    DataConverter::class, ItemsConverter::class, ScreenMapConverter::class, TextItemsConverter::class,
    ImageItemsConverter::class,DataItemsConverter::class, StringListConverter::class
)
abstract class StoryMakerDatabase : RoomDatabase() {
    abstract fun dataDao(): DataCategoriesDao
    abstract fun categoryDao(): CategoryItemsSource

    companion object {
        /**
         * Keyed by fromSquare, so the map holds at most two databases.
         */
        private val instances = HashMap<Boolean, StoryMakerDatabase>()

        /** One database for the square templates and one for the portrait templates. */
        @Synchronized
        fun getInstance(context: Context?, fromSquare: Boolean): StoryMakerDatabase? {
            // With no context nothing can be built, so this returns the cached instance for that
            // key, or null if none exists yet.
            if (context == null) return instances[fromSquare]
            // @Synchronized plus getOrPut means concurrent callers with the same key build the
            // database only once.
            return instances.getOrPut(fromSquare) {
                // The application context is passed so the cached database does not hold on to the
                // caller's activity or other short-lived context.
                Room.databaseBuilder(context.applicationContext, StoryMakerDatabase::class.java,
                    if (fromSquare) "story_square_db" else "story_portrait_db").build()
            }
        }
    }
}
