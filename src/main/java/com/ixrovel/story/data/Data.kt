/*
 * Stores an object that Gson parses from the status and data keys as one Room row in table Data.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import dao.DataItemsConverter
import dao.StatusConverter

/**
 * StatusConverter and DataItemsConverter turn Status and DataItems into column values that Room
 * can store.
 */
@Keep
@Entity(tableName = "Data")
data class Data(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @SerializedName("status")
    @Expose
    @Keep
    @TypeConverters(StatusConverter::class)
    val status: Status?,

    @SerializedName("data")
    @Expose
    @TypeConverters(DataItemsConverter::class)
    var data: DataItems
)
