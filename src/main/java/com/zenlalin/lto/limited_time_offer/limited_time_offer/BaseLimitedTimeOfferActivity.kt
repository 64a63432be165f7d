package com.zenlalin.lto.limited_time_offer.limited_time_offer

import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.GeneratedIapBillingActivity

/** The offer screen's base: the billing screens' view-model factory (IapBillingViewModel with the core database). */
abstract class BaseLimitedTimeOfferActivity : GeneratedIapBillingActivity()
