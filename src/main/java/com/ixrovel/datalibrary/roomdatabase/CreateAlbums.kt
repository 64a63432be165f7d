package com.ixrovel.datalibrary.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pass mInt as 0 on insert so Room generates the key.
 */
@Entity(tableName = "createalbums")
data class CreateAlbums (
    @PrimaryKey(autoGenerate = true) val mInt: Int,
    val   folderName: String?,
    val   folderPath: String?

        )
