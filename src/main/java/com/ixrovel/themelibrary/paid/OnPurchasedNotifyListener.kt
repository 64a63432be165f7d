package com.ixrovel.themelibrary.paid

/** Told by QueryPurchaseAsyTask when a restored purchase has been stored, so the UI can refresh. */
interface OnPurchasedNotifyListener {
    fun onPurchasedNotifyUI()
}
