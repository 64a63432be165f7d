/*
 * Connects to Google Play Billing, copies product details and purchases into the LocalBillingDbjv
 * cache, and turns acknowledged purchases into app entitlements. startDataSourceConnections must
 * run first. It builds the BillingClient with this object as both the purchase listener and the
 * connection listener, and it sets the local cache. When setup succeeds, onBillingSetupFinished
 * loads in-app and subscription details into the cache and fetches the purchases the account owns.
 * Purchases from that fetch or from onPurchasesUpdated go through processPurchases, which stores
 * and acknowledges the signature-checked PURCHASED ones and then writes entitlement flags to
 * shared preferences; UI callbacks go through viewModelBillingListener.
 */
package com.ixrovel.themelibrary.paid.billingrepo

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.paid.BillingViewmodelListener
import com.ixrovel.themelibrary.paid.PackDataHolder
import com.ixrovel.themelibrary.paid.PrePackConstant
import com.ixrovel.themelibrary.paid.Security
import com.ixrovel.themelibrary.paid.SubPackDataHolder
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails
import com.ixrovel.themelibrary.paid.billingstorage.Entitlement
import com.ixrovel.themelibrary.paid.billingstorage.GoldStatus
import com.ixrovel.themelibrary.paid.billingstorage.LocalBillingDbjv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * Implements both Play Billing listener interfaces, so one instance receives connection state and
 * purchase updates; callers normally get it through getInstance.
 */
open class BillingRepository(
    private val application: Application, var viewModelBillingListener: BillingViewmodelListener
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in instantiateAndConnectToPlayBillingService; any method that uses it throws
     * UninitializedPropertyAccessException if startDataSourceConnections has not run.
     */
    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Set by startDataSourceConnections or by the first read of a LiveData property, whichever
     * comes first; the disburse and query paths expect one of these to have run.
     */
    private lateinit var localCacheBillingClient: LocalBillingDbjv

    /**
     * SKU identifiers used for matching; the one-time and subscription ids come from
     * PrePackConstant, while GAS is a literal.
     */
    object GameSku {
        val GAS = "gas"
        val PREMIUM_CAR = PrePackConstant.ONE_TIME
        val GOLD_MONTHLY = PrePackConstant.GOLD_MONTHLY
        val GOLD_YEARLY = PrePackConstant.GOLD_YEARLY
        val INAPP_SKUS = listOf(PREMIUM_CAR)
        val SUBS_SKUS = listOf(GOLD_MONTHLY, GOLD_YEARLY)
        /**
         * Refers to the same list object as SUBS_SKUS.
         */
        val GOLD_STATUS_SKUS = SUBS_SKUS
    }

    /**
     * Lazy, so the DAO query runs once on first access and later reads return the same LiveData;
     * the isInitialized check lets observers subscribe before startDataSourceConnections has run.
     */
    open val subsSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDbjv.getInstance(application)
        }
        localCacheBillingClient.skuDetailsDao().getSubscriptionSkuDetails()
    }

    /**
     * Same lazy pattern as above, but it returns the DAO's getInappSkuDetails query instead of the
     * subscription query.
     */
    open val inappSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDbjv.getInstance(application)
        }
        localCacheBillingClient.skuDetailsDao().getInappSkuDetails()
    }

    open val viewModelBundleData: MutableLiveData<Bundle?> = MutableLiveData()

    /**
     * Lazy like the SKU lists, but its value comes from the entitlements DAO rather than the SKU
     * details DAO.
     */
    val goldStatusLiveData: LiveData<GoldStatus> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDbjv.getInstance(application)
        }
        localCacheBillingClient.entitlementsDao().getGoldStatus()
    }

    companion object {
        private const val LOG_TAG = "BillingRepository"

        /**
         * Volatile plus the second null check inside synchronized gives double-checked locking, so
         * concurrent first calls create only one repository.
         */
        @Volatile
        private var INSTANCE: BillingRepository? = null
        /**
         * Only the listener from the first call is stored, and later arguments are ignored; the
         * public var can still be reassigned.
         */
        fun getInstance(
            application: Application, billingUIListener: BillingViewmodelListener
        ): BillingRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingRepository(application, billingUIListener).also { INSTANCE = it }
            }
    }

    @SuppressLint("LongLogTag")
    private fun disburseConsumableEntitlements(purchase: Purchase) =
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            Log.d("disburseConsumable", "disburseConsumableEntitlements")
            if (getCheckSku(purchase, GameSku.GAS)) {
                localCacheBillingClient.purchaseDao()?.delete(purchase)
            }
        }

    /**
     * Called only after Play confirms acknowledgement. For every pack in
     * PremiumConfirmingDataHolder.finalDataList whose SKU the purchase contains, it records the
     * entitlement and receipt, then deletes the cached purchase.
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // The non-null assertion throws inside the coroutine if the list is null, and then the
            // final delete is not reached.
            PremiumConfirmingDataHolder.finalDataList!!.forEach {
                if (getCheckSku(purchase, it?.packSku)) {
                    // A packType of "AD_FREE" sets only the ad-free flag; any other pack type,
                    // null included, sets the all-access flag.
                    if (it.packType == "AD_FREE") {
                        AppThemePrefrences.SetBooleanSharedPreference(
                            GlobalContextWrapper.context, "PYO_ONLY_AD_FREE", true
                        )
                    } else {
                        AppThemePrefrences.SetBooleanSharedPreference(
                            GlobalContextWrapper.context, "PYO_ALL_ACCESS", true
                        )
                    }
                    localCacheBillingClient.skuDetailsDao()?.insertOrUpdate(it.packSku!!, false)
                    // Stores the receipt fields (JSON, order id, token, state, SKU, time) in
                    // shared preferences; if several packs match, the last one's SKU is what
                    // remains.
                    AppThemePrefrences.SetSharedPreference(
                        GlobalContextWrapper.context,
                        "PYO_JSON_DATA",
                        purchase.originalJson
                    )
                    AppThemePrefrences.SetSharedPreference(
                        GlobalContextWrapper.context,
                        "PYO_ORD",
                        purchase.orderId
                    )
                    AppThemePrefrences.SetSharedPreference(
                        GlobalContextWrapper.context,
                        "PYO_TOKN",
                        purchase.purchaseToken
                    )
                    AppThemePrefrences.SetIntSharedPreference(
                        GlobalContextWrapper.context,
                        "PYO_STATE",
                        purchase.purchaseState
                    )
                    AppThemePrefrences.SetSharedPreference(
                        GlobalContextWrapper.context, "PYO_SKU", it.packSku
                    )
                    AppThemePrefrences.SetLongSharedPreference(
                        GlobalContextWrapper.context,
                        "PYO_TIME_STAMP",
                        purchase.purchaseTime
                    )
                    FirebaseAnalyticsUtils.sendEventWithValue(
                        GlobalContextWrapper.context,
                        "PREMIUM",
                        "PREMIUM_KEY",
                        "PURCHASED" + it.packSku
                    )
                }
            }

            // Runs after the loop whether or not any pack matched, so the cached row for an
            // acknowledged purchase is removed in both cases.
            localCacheBillingClient.purchaseDao()?.delete(purchase)
        }
    }

    /**
     * The ?. chain yields null when the purchase or its SKU list is null, and comparing with true
     * turns that into false; for example, skus ["x"] with itemSku "x" gives true, and with itemSku
     * null gives false.
     */
    private fun getCheckSku(purchase: Purchase?, itemSku: String?): Boolean {
        return purchase?.skus?.contains(itemSku) == true
    }

    /**
     * Suspends the caller while the entitlement is written on the IO dispatcher.
     */
    @WorkerThread
    open suspend fun insert(entitlement: Entitlement): Unit = withContext(Dispatchers.IO) {
        localCacheBillingClient.entitlementsDao().insert(entitlement)
    }

    /**
     * Sends one acknowledgement per purchase; the results arrive asynchronously in the callback,
     * which grants the entitlement only on OK.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        var isPurchaseCompleted = false
        nonConsumables.forEach {
            val params =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            when (it.purchaseState) {
                Purchase.PurchaseState.PENDING -> {
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                }
            }
            playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    disburseNonConsumableEntitlement(it)
                    // All callbacks from this call share the flag, so the listener hears about
                    // only the first purchase acknowledged with OK; two successful
                    // acknowledgements give one onGetTransactionCompleted, for whichever callback
                    // ran first.
                    if (!isPurchaseCompleted) {
                        viewModelBillingListener?.onGetTransactionCompleted(it)
                        isPurchaseCompleted = true
                    }

                } else {
                    Log.d(LOG_TAG, "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * Returns true when a connection attempt was started and false when the client was already
     * ready; the setup result arrives later in onBillingSetupFinished.
     */
    private fun connectToPlayBillingService(): Boolean {
        Log.d(LOG_TAG, "connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    private fun getOldSku(sku: String) = if (sku in GameSku.SUBS_SKUS && goldStatusLiveData.value != null) {
        if (sku == GameSku.GOLD_MONTHLY) GameSku.GOLD_YEARLY else GameSku.GOLD_MONTHLY
    } else null

    @Throws(JSONException::class)
    fun launchBillingFlow(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        launchBillingFlow(activity, augmentedSkuDetails.originalJson?.let(::SkuDetails))
    }

    /**
     * Throws NullPointerException for a null skuDetails; the outcome of the purchase arrives later
     * in onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails?) {
        val billingParams =
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
        playStoreBillingClient.launchBillingFlow(activity, billingParams)
    }

    private fun handleConsumablePurchasesAsync(consumables: List<Purchase>) {
        Log.d(LOG_TAG, "handleConsumablePurchasesAsync called")
        consumables.forEach {
            Log.d(LOG_TAG, "handleConsumablePurchasesAsync foreach it is ${it}")
            val params =
                ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            playStoreBillingClient.consumeAsync(params) { billingResult, purchaseToken ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        disburseConsumableEntitlements(it)
                    }
                    else -> Log.w(LOG_TAG, billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * Reconnects at once; a successful reconnect runs every query in onBillingSetupFinished again.
     */
    override fun onBillingServiceDisconnected() {
        Log.d(LOG_TAG, "onBillingServiceDisconnected")
        connectToPlayBillingService()
    }

    /**
     * Only OK leads to any work; every other code is just logged, and the grouping of codes
     * changes nothing.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(LOG_TAG, "onBillingSetupFinished successfully")
                // Both lists go through querySkuDetailsAsyncInApp; only the SkuType argument
                // separates the in-app query from the subscription query.
                querySkuDetailsAsyncInApp(
                    BillingClient.SkuType.INAPP, PackDataHolder.getInAppData()
                )
                querySkuDetailsAsyncInApp(
                    BillingClient.SkuType.SUBS, SubPackDataHolder.getSubData()
                )
                // Fetches the purchases the account already owns, so they go through
                // processPurchases on every successful connection.
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR -> {
                Log.d(LOG_TAG, billingResult.debugMessage)
            }
            BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.SERVICE_TIMEOUT, BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                Log.d(LOG_TAG, billingResult.debugMessage)
            }
            else -> Log.d(LOG_TAG, billingResult.debugMessage)
        }
    }

    /**
     * Called by the BillingClient with the result of launchBillingFlow and with other purchase
     * updates.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    // Converting to a set drops duplicate entries before processing.
                    processPurchases(purchases.toSet())
                }
            }
            // An already-owned item is fetched again, so it still gets stored and acknowledged.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.d(LOG_TAG, billingResult.debugMessage)
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // A user cancel is reported to the listener as a retry request.
                viewModelBillingListener.onGetRetryBilling()
            }
            else -> Log.i(LOG_TAG, billingResult.debugMessage)
        }
    }

    /**
     * Returns the result of Security.verifyPurchase for the purchase's original JSON and
     * signature, checked against the stored key.
     */
    private fun isSignatureValid(purchase: Purchase) =
        Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature
        )

    /**
     * Only PURCHASED entries whose signature passes are stored and acknowledged; PENDING and
     * UNSPECIFIED entries only notify the listener, and entries that fail the signature check are
     * dropped without a callback.
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) {
        // Sized to the input, which is the most purchases that can be kept.
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        purchasesResult.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    // Posting to the main looper runs the listener on the main thread instead of
                    // the billing callback thread; the 10 ms delay places it behind work already
                    // queued there.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModelBillingListener?.onGetPendingTransaction(purchase)
                    }, 10)
                    Log.d(LOG_TAG, "Received a pending purchase of SKU: ${purchase.skus}")
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    //handle unknown state
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModelBillingListener?.onGetUnspecified()
                    }, 10)
                }
            }
        }
        // Stores the kept purchases on an IO coroutine; acknowledgement below starts without
        // waiting for this write.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            localCacheBillingClient.purchaseDao()?.getPurchases()
            localCacheBillingClient.purchaseDao()?.insert(*validPurchases.toTypedArray())
        }
        // An empty set leads to no acknowledgement calls.
        acknowledgeNonConsumablePurchasesAsync(validPurchases.toList())
    }

    /**
     * Closes only the Play connection; the local cache reference is left as it is.
     */
    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
        Log.d(LOG_TAG, "endDataSourceConnections")
    }

    /**
     * Pending purchases are enabled on the client, so processPurchases can receive PENDING states.
     */
    private fun instantiateAndConnectToPlayBillingService() {
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases().setListener(this).build()
        connectToPlayBillingService()
    }

    /**
     * Runs two independent queries that share one result set, and each callback passes the whole
     * set so far to processPurchases. For example, if INAPP returns A and then SUBS returns B,
     * processing sees {A} and then {A, B}.
     */
    fun queryPurchasesAsync() {
        Log.d(LOG_TAG, "queryPurchasesAsync called")
        val purchasesResult = HashSet<Purchase>()
        playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            purchasesResult.addAll(purchases)
            processPurchases(purchasesResult)
        }
        // Subscriptions are queried only when the feature check returns OK.
        if (isSubscriptionSupported()) {
            playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
                purchasesResult.addAll(purchases)
                processPurchases(purchasesResult)
            }
        }
    }

    /**
     * Works for either type; each returned SkuDetails is stored in the cache by its own IO
     * coroutine.
     */
    fun querySkuDetailsAsyncInApp(
        @BillingClient.SkuType skuType: String, skuList: List<String>
    ) {
        val params =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
        Log.d(LOG_TAG, "in_list_param $skuList")
        // A null or empty list, or any non-OK code, leaves the cache unchanged; non-OK codes are
        // only logged.
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d(LOG_TAG, "in_list_result ${skuDetailsList?.size}")
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Log.d("sku_debug", skuDetailsList?.size.toString())
                    // Process the result.
                    if (skuDetailsList != null) {
                        if (skuDetailsList.isNotEmpty()) {
                            for (skuDetails in skuDetailsList) {
                                // One coroutine per item, so the writes can finish in any order.
                                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                                    localCacheBillingClient.skuDetailsDao()
                                        ?.insertOrUpdate(skuDetails)
                                }
                            }
                        }
                    }
                }
                else -> {
                    Log.d(LOG_TAG, billingResult.debugMessage)
                    Log.d(LOG_TAG, "${billingResult.responseCode}")
                }
            }
        }
    }

    /**
     * Behaves like querySkuDetailsAsyncInApp except for its log tags and the error-level log on
     * failure.
     */
    fun querySkuDetailsAsyncSub(
        @BillingClient.SkuType skuType: String, skuList: List<String>
    ) {
        val params =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
        Log.d(LOG_TAG, "sku_list_param $skuList")
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d(LOG_TAG, "sku_list_response ${skuDetailsList?.size}")
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Log.d("sku_debug", skuDetailsList?.size.toString())
                    // Process the result.
                    if (skuDetailsList != null) {
                        if (skuDetailsList.isNotEmpty()) {
                            for (skuDetails in skuDetailsList) {
                                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                                    localCacheBillingClient.skuDetailsDao()?.insertOrUpdate(skuDetails)
                                }
                            }
                        }
                    }
                }
                else -> {
                    Log.e(LOG_TAG, billingResult.debugMessage)
                    Log.d(LOG_TAG, "${billingResult.responseCode}")
                }
            }
        }
    }


    /**
     * A disconnect result starts a reconnection and still returns false, so the caller skips
     * subscriptions for that round.
     */
    private fun isSubscriptionSupported(): Boolean {
        val billingResult =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        var succeeded = false
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()
            BillingClient.BillingResponseCode.OK -> succeeded = true
            else -> Log.w(LOG_TAG, "isSubscriptionSupported() error: ${billingResult.debugMessage}")
        }
        return succeeded
    }

    /**
     * Builds the client and starts connecting before the cache is set; the setup callbacks that
     * use the cache arrive asynchronously afterwards.
     */
    fun startDataSourceConnections() {
        Log.d(LOG_TAG, "startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
        // Replaces any cache reference set earlier by a LiveData property with a new
        // LocalBillingDbjv.getInstance result.
        localCacheBillingClient = LocalBillingDbjv.getInstance(application)
    }
}
