package com.ixrovel.themelibrary.paid

/** The subscription product ids the premium screen asks BillingRepository to query. */
object SubPackDataHolder {
    private var subData: List<String> = ArrayList()

    fun setSubData(list: List<String>) {
        subData = ArrayList(list)
    }

    fun getSubData(): List<String> = subData
}
