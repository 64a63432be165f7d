package com.zenlalin.core_pulgin.payment.in_app_purchase.data.model

import com.android.billingclient.api.ProductDetails

/**
 * One pack of the bundled pack JSON ("data" list, read with Gson): ids to buy and to price, the
 * labels shown on the paywall, and, once Play answers, its ProductDetails and the price read from them.
 */
data class ProductListingData(
    var active: String? = null,
    var subType: String? = null,
    var productIdPurchase: String? = null,
    var productIdPrice: String? = null,
    var packName: String? = null,
    var price: String? = null,
    var showPrice: String? = null,
    var save: String? = null,
    var offerName: String? = null,
    var trialText: String? = null,
    var sortSequence: Int = 0,
    @Transient var productDetails: ProductDetails? = null,
) {
    var purchaseStatus: Boolean = false
    var isSelected: Boolean = false
}
