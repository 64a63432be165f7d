/*
 * Connects the UI to the shared BillingRepository and turns its purchase callbacks into Bundle
 * events. While it is being built, the view model gets the repository instance, registers itself
 * as the listener and opens the data source connections. It then exposes the repository's
 * LiveData. Completed, pending and retry callbacks each publish a Bundle whose EVENT_NAME is DONE,
 * PENDING or RETRY on viewmodelBundleData. onCleared closes the connections and cancels the scope.
 */
package com.ixrovel.themelibrary.paid.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrovel.themelibrary.paid.BillingUiListener
import com.ixrovel.themelibrary.paid.BillingViewmodelListener
import com.ixrovel.themelibrary.paid.billingrepo.BillingRepository
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.json.JSONException
import android.app.Activity

class BillingViewModel(application: Application) : AndroidViewModel(application),
    BillingViewmodelListener {

    private val LOG_TAG = "BillingViewModel"
    var billingUiListener: BillingUiListener? = null
    private val viewModelScope =
        CoroutineScope(Job() + Dispatchers.Main)

    private val repository: BillingRepository =
        BillingRepository.getInstance(application, this).apply {
            // The listener is set before startDataSourceConnections, so callbacks raised while the
            // connection starts already reach this view model.
            viewModelBillingListener = this@BillingViewModel
            startDataSourceConnections()
        }

    /**
     * These read from repository, so they must stay declared after it, because Kotlin initializes
     * properties in declaration order.
     */
    val subsSkuDetailsListLiveData = repository.subsSkuDetailsListLiveData
    val inappSkuDetailsListLiveData = repository.inappSkuDetailsListLiveData
    val viewmodelBundleData = repository.viewModelBundleData
    var makePurchase = false

    @Throws(JSONException::class)
    fun makePurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        // This is set before the flow is launched, and this class never resets it to false.
        makePurchase = true
        repository.launchBillingFlow(activity, augmentedSkuDetails)
    }

    override fun onGetTransactionCompleted(purchase: Purchase) {
        val bundle = Bundle()
        bundle.putString("EVENT_NAME", "DONE")
        // Indexing [0] throws if skus returns nothing.
        bundle.putString("PACK_TYPE", purchase.skus[0])

        // postValue can be called from any thread. The PENDING and RETRY handlers assign value
        // directly, so they must run on the main thread.
        viewmodelBundleData.postValue(bundle)
    }

    override fun onGetPendingTransaction(purchase: Purchase) {
        val bundle = Bundle()
        bundle.putString("EVENT_NAME", "PENDING")
        viewmodelBundleData?.value = bundle
    }

    override fun onGetRetryBilling() {
        val bundle = Bundle()
        bundle.putString("EVENT_NAME", "RETRY")
        viewmodelBundleData.value = bundle
        // The UI listener is told only after the RETRY event is stored. If no listener is set,
        // this call is skipped.
        billingUiListener?.retryBilling()
    }


    override fun onGetUnspecified() {
        // Do nothing.
    }

    override fun onCleared() {
        super.onCleared()
        repository.endDataSourceConnections()
        viewModelScope.coroutineContext.cancel()
    }

    fun queryPurchases() {
        repository.queryPurchasesAsync()
    }
}
