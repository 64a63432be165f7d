/*
 * Immutable billing snapshot: four nullable plan flags, defaulting to false, plus product details
 * and purchases kept private to the class.
 */
package app.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

public data class MainState(
     val basicRenewable: Boolean? = false,
     val basicPrepaid: Boolean? = false,
     val premiumRenewable: Boolean? = false,
     val premiumPrepaid: Boolean? = false,
     private val basicProductDetails: ProductDetails? = null,
     private val premiumProductDetails: ProductDetails? = null,
     private val purchases: List<Purchase>? = null,
     private val inAppProductDetailList: ProductDetails? = null)
