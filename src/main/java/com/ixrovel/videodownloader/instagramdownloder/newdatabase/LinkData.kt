package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Saved link entry; inserting with mInt 0 lets SQLite assign the next id.
 */
@Entity(tableName = "linkdata")
data class LinkData(
    @PrimaryKey(autoGenerate = true) val mInt: Int,
    val userName: String?,
    val baseUrl: String?,
    val profileImagePath: String?,
    val countOfFile: Int,
    val mTitle: String?,
    val dataId: String?,
    val thumbnail: String?,
    val isVerified: Boolean?,
)
