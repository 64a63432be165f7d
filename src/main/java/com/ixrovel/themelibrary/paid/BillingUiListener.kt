package com.ixrovel.themelibrary.paid

import billing.Purchase

interface BillingUiListener {
    fun transactionCompleted(purchase: Purchase)

    fun pendingTransaction(purchase: Purchase)

    fun retryBilling()

    fun billingUnspecified()
}
