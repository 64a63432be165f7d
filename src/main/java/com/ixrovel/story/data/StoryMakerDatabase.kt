package com.ixrovel.story.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dao.BaseApplication
import app.story.dao.CategoryItemsSource
import app.story.dao.DataCategoriesDao
import dao.DataConverter
import dao.DataItemsConverter
import app.story.dao.ItemsConverter
import dao.PatternAppender
import dao.ScreenMapConverter
import dao.UpcPatterns

/**
 * Changing these entities requires raising version with a migration, or Room fails when opening
 * the database.
 */
@Database(
    entities = [Data::class, DataItems::class, Screen::class, DataCategoriesList::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(
    DataConverter::class, ItemsConverter::class, ScreenMapConverter::class, UpcPatterns::class,
    BaseApplication::class,DataItemsConverter::class, PatternAppender::class
)
abstract class StoryMakerDatabase : RoomDatabase() {
    abstract fun dataDao(): DataCategoriesDao
    abstract fun categoryDao(): CategoryItemsSource

    companion object {

    }
}
