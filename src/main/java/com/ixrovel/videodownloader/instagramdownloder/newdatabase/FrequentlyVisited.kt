package com.ixrovel.videodownloader.instagramdownloder.newdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "frequentlyvisited")
data class FrequentlyVisited(
    @PrimaryKey(autoGenerate = true)
    val mInt: Int,
    val userName: String?,
    val baseUrl: String?,
    val profileImagePath: String?,
    val profileUrl: String?,
    val isVerified: Boolean?,
    val mTitle: String?,
    )
