/*
 * Four billing-outcome callbacks: completed and pending transactions carry their Purchase; retry
 * and unspecified carry nothing.
 */
package com.ixrovel.themelibrary.paid

import com.android.billingclient.api.Purchase

interface BillingUiListener {
    fun transactionCompleted(purchase: Purchase)

    fun pendingTransaction(purchase: Purchase)

    fun retryBilling()

    fun billingUnspecified()
}
