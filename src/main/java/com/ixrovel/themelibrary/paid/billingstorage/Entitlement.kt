package com.ixrovel.themelibrary.paid.billingstorage

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Something the user owns; one row per kind. */
abstract class Entitlement {
    @PrimaryKey
    var id: Int = 1
}

/** Whether a gold subscription is active (BillingRepository.GameSku.GOLD_STATUS_SKUS). */
@Entity(tableName = "gold_status")
data class GoldStatus(val entitled: Boolean) : Entitlement()
