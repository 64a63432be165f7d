/*
 * Room entity for rows of unlock_cat_table, keyed by primaryKey, with each field's Gson name
 * matching its snake_case JSON key. @Keep retains the class and fields so reflection-based mapping
 * still finds them.
 */
package com.ixrovel.shop

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "unlock_cat_table")
data class UnlockDataTypeItem(
    @PrimaryKey
    @SerializedName("primary_key")
    var primaryKey: String,
    @SerializedName("cat_id")
    var catId: String,
    @SerializedName("data_type")
    var dataType: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("premium")
    var premium: Boolean,
    @SerializedName("ad_type")
    var adType: Int
)
