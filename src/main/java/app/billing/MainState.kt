package app.billing

import com.android.billingclient.api.e_2
import purchase.PurchaseRecord

/**
 * The flags default to false but may also be null; the private fields default to null.
 */
public data class MainState(
     val hasRenewableBasic: Boolean? = false,
     val hasPrepaidBasic: Boolean? = false,
     val hasRenewablePremium: Boolean? = false,
     val hasPrepaidPremium: Boolean? = false,
     private val basicProductDetails: e_2? = null,
     private val premiumProductDetails: e_2? = null,
     private val purchases: List<PurchaseRecord>? = null,
     private val inAppProductDetailList: e_2? = null)
