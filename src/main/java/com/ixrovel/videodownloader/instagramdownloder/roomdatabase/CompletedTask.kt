package com.ixrovel.videodownloader.instagramdownloder.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pass 0 as mInt when inserting so SQLite assigns the next id.
 */
@Entity(tableName = "completevideo")
data class CompletedTask(
        @PrimaryKey(autoGenerate = true)
        val mInt: Int,
        val mSize: String?,
        val mType: String?,
        val mLink: String?,
        val storagePath: String?,
        val mTitle: String?,
        val storagefilename: String?,
        val mainUrl: String?
)
