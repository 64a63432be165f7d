package com.zenlalin.core_pulgin.payment.in_app_purchase.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A limited-time offer as a push delivers it (JSON) and the offer screen shows it. */
@Parcelize
data class LimitedTimeOfferData(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val planDuration: String? = null,
    val offerEndTime: Long? = null,
    val productIdPurchase: String? = null,
    val productIdSub: String? = null,
    val productIdInApp: String? = null,
) : Parcelable
