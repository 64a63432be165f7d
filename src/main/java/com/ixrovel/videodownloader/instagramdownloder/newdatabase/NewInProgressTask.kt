package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Running download; like NewCompletedTask but without storagePath and storagefilename.
 */
@Entity(tableName = "newinprogressvideo")
data class NewInProgressTask(

    @PrimaryKey(autoGenerate = true)
    val mInt: Int,
    val mSize: String?,
    val mType: String?,
    val mLink: String?,
    val mTitle: String?,
    val mainUrl: String?,
    val dataId: String?

)
