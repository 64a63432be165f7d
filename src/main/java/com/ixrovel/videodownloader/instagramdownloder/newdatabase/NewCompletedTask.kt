package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Finished download; mInt 0 on insert lets SQLite assign the id.
 */
@Entity(tableName = "newcompletevideo")
data class NewCompletedTask(

    @PrimaryKey(autoGenerate = true)
    val mInt: Int,
    val mSize: String?,
    val mType: String?,
    val mLink: String?,
    val storagePath: String?,
    val mTitle: String?,
    val storagefilename: String?,
    val mainUrl: String?,
    val dataId: String?
)
