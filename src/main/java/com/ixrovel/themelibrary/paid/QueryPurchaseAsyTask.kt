/*
 * Connects to Google Play Billing as soon as it is built, then reads owned in-app purchases, and
 * subscriptions when supported, and turns them into stored entitlement flags. A successful setup
 * runs QueryPurchaseTask, whose query results go to processPurchases. There, purchases matched to
 * the PremiumConfirmingDataHolder pack list by SKU are written to shared preferences.
 * Unacknowledged purchases are acknowledged first and stored in the acknowledgement callback, and
 * pending ones only record their state. Finally either the notify listener or the optional
 * callback runs.
 */
package com.ixrovel.themelibrary.paid

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.paid.billingrepo.ConfirmPackDataClass
import com.ixrovel.themelibrary.paid.billingrepo.PremiumConfirmingDataHolder
import toast.ToastUtils

class QueryPurchaseAsyTask(
    val context: Context,
    onPurchasedNotifyListener: OnPurchasedNotifyListener
) : BillingClientStateListener, PurchasesUpdatedListener {
    //in app and ui updation
    var mPackHashMap: ArrayList<ConfirmPackDataClass>? = PremiumConfirmingDataHolder.finalDataList
    /**
     * Declared above init because property initializers and init blocks run in source order; moved
     * below init, this null would overwrite the constructor listener.
     */
    private var mOnPurchasedNotifyListener: OnPurchasedNotifyListener? = null
    /**
     * Read only when processPurchases finishes, so it can be assigned after construction, as long
     * as that happens before the query results arrive.
     */
    var callback: (() -> Unit)? = null
    private lateinit var playStoreBillingClient: BillingClient
    //acknowledge purchase
    private fun acknowledgeNonConsumablePurchasesAsync(purchase: Purchase)
    {
        // Runs only when Play answers 0 (OK), and then stores the same preferences as
        // processPurchases. Unlike that method, the loop has no break, so every pack whose SKU
        // matches is written. The pack type test here is case-sensitive, and the analytics value
        // is PURCHASED rather than the SKU.
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken!!).build()

        // processPurchases does not wait for this result, and nothing here calls the notify
        // listener or callback.
        this.playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == 0) {
                val dataList = mPackHashMap
                dataList?.let {
                    for (cpdc in it) {
                        if (getCheckSku(purchase, cpdc.packSku)) {

                            if (cpdc.packType.equals("AD_FREE")) {
                                AppThemePrefrences.SetBooleanSharedPreference(
                                    GlobalContextWrapper.context,"PYO_ONLY_AD_FREE",true)

                            } else {
                                AppThemePrefrences.SetBooleanSharedPreference(
                                    GlobalContextWrapper.context,"PYO_ALL_ACCESS",true)
                            }
                            AppThemePrefrences.SetBooleanSharedPreference(
                                GlobalContextWrapper.context,"YOYO_DONE",true)
                            AppThemePrefrences.SetSharedPreference(
                                GlobalContextWrapper.context, "PYO_JSON_DATA", purchase.originalJson)
                            AppThemePrefrences.SetSharedPreference(
                                GlobalContextWrapper.context, "PYO_ORD", purchase.orderId)
                            AppThemePrefrences.SetSharedPreference(
                                GlobalContextWrapper.context, "PYO_TOKN", purchase.purchaseToken)
                            AppThemePrefrences.SetIntSharedPreference(
                                GlobalContextWrapper.context, "PYO_STATE", purchase.purchaseState)
                            AppThemePrefrences.SetSharedPreference(
                                GlobalContextWrapper.context, "PYO_SKU", cpdc.packSku)
                            AppThemePrefrences.SetLongSharedPreference(
                                GlobalContextWrapper.context,"PYO_TIME_STAMP",purchase.purchaseTime
                            )

                            //to send analytics of premium product
                            FirebaseAnalyticsUtils.sendEventWithValue(
                                GlobalContextWrapper.context,
                                "PREMIUM",
                                "PREMIUM_KEY",
                                "PURCHASED"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The connection result arrives later in onBillingSetupFinished. Returns true when a
     * connection was started and false when the client was already ready.
     */
    private fun connectToPlayBillingService(): Boolean {

        if (!playStoreBillingClient.isReady) {

            this.playStoreBillingClient.startConnection(this)

            return true

        } else {

            return false

        }

    }

    /**
     * Only logs; purchases reported through this listener are neither stored nor acknowledged
     * here.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
    {
        Log.d("@MORGAN ","onPurchasesUpdated - $purchases")
    }


    /**
     * The only reconnect path is isSubscriptionSupported seeing -1.
     */
    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any code other than 0 (OK) skips the query, so neither the listener nor the callback
        // runs.
        if (billingResult.responseCode == 0) {
            QueryPurchaseTask().execute()
        }
    }


    /**
     * False for a null purchase or a null SKU list; otherwise true when itemSku is one of the
     * purchase's SKUs.
     */
    private fun getCheckSku(purchase: Purchase?, itemSku: String): Boolean {
        return purchase != null && purchase.skus?.contains(itemSku) == true
    }

    /**
     * Example: an acknowledged purchased item plus a pending one sets the flags, shows the toast
     * and notifies the listener. An unacknowledged item alone starts acknowledgement and runs
     * callback, because mUpdateUi stays false.
     */
    internal fun processPurchases(purchasesResult: List<Purchase>, isAlreadyPremium: Boolean) {
        var mUpdateUi = false
        for (purchase in purchasesResult) {
            // State 1 is PURCHASED in the billing library.
            if (purchase.purchaseState == 1 && purchase.isAcknowledged) {
                val dataList = mPackHashMap
                dataList?.let {
                    for (cpdc in it) {
                        if (getCheckSku(purchase, cpdc.packSku)) {

                            if (cpdc.packType.equals("AD_FREE", ignoreCase = true)) {
                                AppThemePrefrences.SetBooleanSharedPreference(
                                    GlobalContextWrapper.context,"PYO_ONLY_AD_FREE",true)
                            } else {
                                AppThemePrefrences.SetBooleanSharedPreference(
                                    GlobalContextWrapper.context,"PYO_ALL_ACCESS",true)
                            }
                            AppThemePrefrences.SetBooleanSharedPreference(
                                GlobalContextWrapper.context,"YOYO_DONE",true)
                            AppThemePrefrences.SetSharedPreference(
                                GlobalContextWrapper.context, "PYO_JSON_DATA", purchase.originalJson)
                            AppThemePrefrences.SetSharedPreference(
                                GlobalContextWrapper.context, "PYO_ORD", purchase.orderId)
                            AppThemePrefrences.SetSharedPreference(
                                GlobalContextWrapper.context, "PYO_TOKN", purchase.purchaseToken)
                            AppThemePrefrences.SetIntSharedPreference(
                                GlobalContextWrapper.context, "PYO_STATE", purchase.purchaseState)
                            AppThemePrefrences.SetSharedPreference(
                                GlobalContextWrapper.context, "PYO_SKU", cpdc.packSku)
                            AppThemePrefrences.SetLongSharedPreference(
                                GlobalContextWrapper.context,"PYO_TIME_STAMP",purchase.purchaseTime
                            )

                            //to send analytics of premium product
                            FirebaseAnalyticsUtils.sendEventWithValue(
                                GlobalContextWrapper.context,
                                "PREMIUM",
                                "PREMIUM_KEY",
                                cpdc.packSku
                            )
                            // only the first matching pack is applied
                            break
                        }
                    }
                }
                // Set even when mPackHashMap is null or no pack matched, so any acknowledged
                // purchase triggers the UI notification.
                mUpdateUi = true
            } else if (purchase.purchaseState == 1 && !purchase.isAcknowledged) {
                this.acknowledgeNonConsumablePurchasesAsync(purchase)
            }
            else if (purchase.purchaseState == 2) {
                // State 2 is PENDING. Only the state is saved, so no entitlement flag is set until
                // a later query sees the purchase completed.
                AppThemePrefrences.SetIntSharedPreference(
                    GlobalContextWrapper.context,"PYO_STATE",purchase.purchaseState
                )
                ToastUtils.makeToast(
                    context,
                    "Transaction is pending. Please complete it on Google play"
                ).show()
                //to send analytics of premium product
                FirebaseAnalyticsUtils.sendEventWithValue(
                    context,
                    "PREMIUM",
                    "PREMIUM_KEY",
                    "PENDING"
                )
            }
        }


        if (mUpdateUi) {
            mOnPurchasedNotifyListener?.onPurchasedNotifyUI()
        } else{
            callback?.invoke()
        }
    }


    /**
     * Inner, so execute reaches the enclosing processPurchases; onBillingSetupFinished creates a
     * fresh instance on each successful setup.
     */
    inner class QueryPurchaseTask{
        //local value
        var isAlreadyPremium = false

        fun execute() {
            // isAlreadyPremium stays false when no global context is set.
            if(GlobalContextWrapper.context != null)
                isAlreadyPremium = ThemeUtils.isPremiumUser()

            queryPurchasesAsync {
                processPurchases(it ,isAlreadyPremium)
            }
        }

    }

    init {
        mOnPurchasedNotifyListener = onPurchasedNotifyListener //FOR UI UPDATE (NOTIFY UI)
        // Setup, and with it the purchase query, therefore starts as soon as the object is
        // constructed.
        instantiateAndConnectToPlayBillingService()
    }

    private fun instantiateAndConnectToPlayBillingService() {

        // setListener(this) sends new purchase updates to onPurchasesUpdated, and
        // enablePendingPurchases lets pending purchases be reported.
        this.playStoreBillingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(this).build()

        connectToPlayBillingService()

    }

    fun queryPurchasesAsync(callback: (ArrayList<Purchase>) -> Unit) {

        // Shared by both queries, so the second response also carries the first one's purchases.
        val mList = ArrayList<Purchase>()

        // Each response invokes callback separately, so with subscriptions supported
        // processPurchases runs twice. For example, 1 in-app and 2 subscription purchases give a
        // call with the first response's items, then one with all 3, so the first batch is
        // processed twice.
        playStoreBillingClient.queryPurchasesAsync("inapp", object :
            PurchasesResponseListener {
            override fun onQueryPurchasesResponse(
                billingResult: BillingResult,
                purchases: List<Purchase>
            ) {
                mList.addAll(purchases)
                callback.invoke(mList)
            }

        })

        // When support isn't confirmed, only in-app purchases are queried and callback runs once.
        if (isSubscriptionSupported())
        {
            playStoreBillingClient.queryPurchasesAsync("subs", object :
                PurchasesResponseListener {
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    purchases: List<Purchase>
                ) {
                    mList.addAll(purchases)
                    callback.invoke(mList)
                }
            })
        }

    }

    /**
     * True only for code 0. A -1 starts a reconnect and still returns false; any other code or a
     * null result returns false.
     */
    private fun isSubscriptionSupported(): Boolean {
        val billingResult: BillingResult? =
            playStoreBillingClient.isFeatureSupported("subscriptions")
        var succeeded: Boolean? = null

        // -1: service disconnected, 0: OK
        when (billingResult?.responseCode) {
            -1 -> this.connectToPlayBillingService()

            0 -> succeeded = true

            else -> return false
        }
        return succeeded != null && succeeded
    }
}
