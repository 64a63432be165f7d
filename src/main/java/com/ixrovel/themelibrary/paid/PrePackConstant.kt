package com.ixrovel.themelibrary.paid

/** Product ids of the one-time pack and the two subscriptions (BillingRepository.GameSku). */
object PrePackConstant {
    const val ONE_TIME = "one_time"
    const val GOLD_MONTHLY = "gold_monthly"
    const val GOLD_YEARLY = "gold_yearly"
}
