package com.ixrovel.themelibrary.paid

import billing.Purchase

interface BillingViewmodelListener {
    fun onGetTransactionCompleted(purchase: Purchase)

    fun onGetPendingTransaction(purchase: Purchase)

    fun onGetRetryBilling()

    fun onGetUnspecified()
}
