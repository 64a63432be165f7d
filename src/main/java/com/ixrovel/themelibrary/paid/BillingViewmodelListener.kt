/*
 * The same four outcomes as BillingUiListener, under onGet names: completed, pending, retry and
 * unspecified, the first two with a Purchase.
 */
package com.ixrovel.themelibrary.paid

import com.android.billingclient.api.Purchase

interface BillingViewmodelListener {
    fun onGetTransactionCompleted(purchase: Purchase)

    fun onGetPendingTransaction(purchase: Purchase)

    fun onGetRetryBilling()

    fun onGetUnspecified()
}
