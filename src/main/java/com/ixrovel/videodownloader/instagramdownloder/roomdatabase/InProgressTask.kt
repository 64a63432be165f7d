package com.ixrovel.videodownloader.instagramdownloder.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pass 0 as mInt on insert so an id is generated.
 */
@Entity(tableName = "inprogressvideo")
data class InProgressTask(
        @PrimaryKey(autoGenerate = true)
        val mInt: Int,
        val mSize: String?,
        val mType: String?,
        val mLink: String?,
        val mTitle: String?,
        val mainUrl: String?
)
