package com.ixrovel.api.ui

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room row keyed by primaryKey. The property getter is renamed to getStoredPremium so it doesn't
 * clash with getPremium below.
 */
@Keep
@Entity(tableName = "unlock_cat_table")
data class UnlockDataTypeItem(@SerializedName("primary_key") @PrimaryKey var primaryKey: String,
                              @SerializedName("cat_id") var catId: String,
                              @SerializedName("data_type") var dataType: String,
                              @SerializedName("name") var name: String,
                              @SerializedName("premium") @get:JvmName("getStoredPremium") var premium: Boolean,
                              @SerializedName("ad_type") var adType: Int) {

    // Always reported as premium; the stored flag is only used by equals, hashCode, toString and copy
    fun getPremium(): Boolean = true
}
