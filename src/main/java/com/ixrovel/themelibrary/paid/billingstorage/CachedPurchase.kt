/*
 * Persists a Play Purchase as one text column. PurchaseTypeConverter joins originalJson and
 * signature with '|' and splits them back. purchaseToken is copied out as its own column for
 * PurchaseDao.deleteByToken.
 */
package com.ixrovel.themelibrary.paid.billingstorage

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.android.billingclient.api.Purchase

/** A Play purchase kept until its entitlement has been granted. */
@Entity(tableName = "purchase_table")
@TypeConverters(PurchaseTypeConverter::class)
class CachedPurchase(val data: Purchase) {
    /**
     * 0 marks an unsaved row; the insert statement turns it into a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var purchaseToken = data.purchaseToken
}

class PurchaseTypeConverter {
    @TypeConverter
    fun toString(purchase: Purchase): String = purchase.originalJson + '|' + purchase.signature

    @TypeConverter
    fun toPurchase(data: String): Purchase = data.split('|').let { Purchase(it[0], it[1]) }
}
