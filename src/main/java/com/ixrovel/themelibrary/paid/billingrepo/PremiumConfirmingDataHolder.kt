package com.ixrovel.themelibrary.paid.billingrepo

/** The product-to-grant list RemotConfigUtils.getConfirmJsonPackDetails fills and purchases are matched against. */
class PremiumConfirmingDataHolder {
    companion object {
        var finalDataList: ArrayList<ConfirmPackDataClass>? = ArrayList()
    }
}
