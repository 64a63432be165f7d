package com.ixrovel.themelibrary

/** One premium pack of remote config premium_pack_data; price / showPrice are filled from billing. */
data class PremiumDataClass(
    var packId: String? = null,
    var productID: String? = null,
    var packName: String? = null,
    var offerName: String? = null,
    var price: String? = null,
    var showPrice: String? = null,
    var subType: String? = null,
    var uiFlag: String? = null,
    var active: String? = null
)
