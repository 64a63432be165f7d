package com.ixrovel.themelibrary.paid.billingrepo

/** One product id and what it grants ("AD_FREE" or all access), from remote config premium_mapping_packs. */
data class ConfirmPackDataClass(
    var packSku: String = "",
    var packType: String? = null
)
