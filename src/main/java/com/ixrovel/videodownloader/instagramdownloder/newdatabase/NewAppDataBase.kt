/*
 * Declares the Room database over five entity tables and hands out one shared instance through
 * getAppDataBase. The two companion helpers read a table through its DAO, then delete and insert
 * rows to place an entry at a chosen position or drop an older duplicate.
 */
package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Version stays 1 with no migration here, so changing any listed entity's columns needs a higher
 * version and a migration.
 */
@Database(
    entities = [NewCompletedTask::class, NewInProgressTask::class, LinkData::class, CompleteDownloads::class, FrequentlyVisited::class],
    version = 1
)
abstract class NewAppDataBase : RoomDatabase() {

    abstract val completedDao: NewCompletedDao
    abstract val inProgressDao: NewInProgressDao
    abstract val linkDataDao: LinDataDao
    abstract val completedTask: CompleteDownloadsDao
    abstract val frequentlyVisited: FrequentlyVisitedDao

    companion object {

        @Volatile
        private var instance: NewAppDataBase? = null

        fun getAppDataBase(context: Context): NewAppDataBase? {
            if (instance == null) {
                // Double-checked lock on a volatile field: the outer check skips locking once
                // built, and the inner one stops two threads that both saw null from building two
                // databases.
                synchronized(NewAppDataBase::class) {
                    if (instance == null) {
                        // The application context keeps the singleton from holding an activity,
                        // and allowMainThreadQueries lets the helpers below run DAO calls
                        // synchronously.
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            NewAppDataBase::class.java,
                            "new_gallery_db"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            return instance
        }

        // Rebuilds the link table so that linkData lands at position myIndex; existing rows are re-inserted with new ids.
        fun insertWithIndex(context: Context, myIndex: Int, linkData: LinkData) {
            val listOfLinkData = getAppDataBase(context)?.linkDataDao?.getAll()
            if (listOfLinkData?.size!! > 0 && listOfLinkData.size > myIndex) {
                // Each old row is deleted and re-inserted with id 0 for a fresh id, and linkData
                // goes in just before row myIndex: with rows A, B, C and myIndex 1, new ids run A,
                // linkData, B, C. An empty table or myIndex at or past the size takes the plain
                // insert.
                listOfLinkData.forEachIndexed { index, data ->
                    getAppDataBase(context)?.linkDataDao?.delete(data)
                    if (myIndex == index) {
                        getAppDataBase(context)?.linkDataDao?.insert(linkData)
                    }
                    getAppDataBase(context)?.linkDataDao?.insert(
                        LinkData(
                            0,
                            data.userName,
                            data.baseUrl,
                            data.profileImagePath,
                            data.countOfFile,
                            data.mTitle,
                            data.dataId,
                            data.thumbnail,
                            data.isVerified
                        )
                    )
                }
            } else {
                getAppDataBase(context)?.linkDataDao?.insert(linkData)
            }
        }

        // Inserts the new entry, then removes the first older entry with the same user name.
        fun insertFrequentlyVisited(context: Context, frequentlyVisited: FrequentlyVisited) {
            // The snapshot is read before the insert, so the new entry is not in it and the loop
            // cannot delete it.
            val listOfLinkData = getAppDataBase(context)?.frequentlyVisited?.getAll()
            getAppDataBase(context)?.frequentlyVisited?.insert(frequentlyVisited)
            if (listOfLinkData?.size!! > 0) {
                listOfLinkData.forEachIndexed { _, data ->
                    if (data!!.userName?.equals(frequentlyVisited.userName)!!) {
                        getAppDataBase(context)?.frequentlyVisited?.delete(data)
                        // Returns from the whole function, so at most one older match is removed.
                        return
                    }
                }
            }
        }
    }
}
