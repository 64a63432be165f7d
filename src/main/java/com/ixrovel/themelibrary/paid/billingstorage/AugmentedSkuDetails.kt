package com.ixrovel.themelibrary.paid.billingstorage

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A product's Play details (originalJson) and whether it may still be bought. */
@Entity
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    @PrimaryKey val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
