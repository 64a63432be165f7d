package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "completedsvideo")
data class CompleteDownloads(
    @PrimaryKey(autoGenerate = true)
    val mInt: Int,
    val userName: String?,
    val baseUrl: String?,
    val profileImagePath: String?,
    val countOfFile: Int,
    val mTitle: String?,
    val dataId: String?,
    val thumbnail: String?,
    val isVerified: Boolean?,
    )
