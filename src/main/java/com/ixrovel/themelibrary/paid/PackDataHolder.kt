package com.ixrovel.themelibrary.paid

/** The in-app product ids the premium screen asks BillingRepository to query. */
object PackDataHolder {
    private var inAppData: List<String> = ArrayList()

    fun setInAppData(list: List<String>) {
        inAppData = ArrayList(list)
    }

    fun getInAppData(): List<String> = inAppData
}
