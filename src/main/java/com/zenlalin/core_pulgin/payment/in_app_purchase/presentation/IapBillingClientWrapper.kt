package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.billing.InAppProductData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.zenlalin.core_pulgin.core.base.CoreDatabase
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.PurchaseRestoreState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Wraps the Play BillingClient for the paywalls: connects on creation, joins the packs with their
 * ProductDetails, keeps the owned purchases, launches the purchase flow and reports its result,
 * and keeps the local product table (CoreDatabase) in step with what was bought.
 */
class IapBillingClientWrapper(
    private val application: Application,
    private val coreDatabase: CoreDatabase
) : PurchasesUpdatedListener {

    /** productId to the stored product row. */
    val inAppProductMap = MutableStateFlow<Map<String, InAppProductData>>(emptyMap())

    /** The packs, once Play has answered their details. */
    val productItemList = MutableStateFlow<List<ProductListingData>>(emptyList())

    val billingReadyState = MutableStateFlow(false)

    val purchaseRestoreState = MutableStateFlow(PurchaseRestoreState.NONE)

    /** true for each purchase flow that ends in a purchase, false for one that does not. */
    val purchaseResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    private val purchases = MutableStateFlow<List<Purchase>>(emptyList())
    private val productDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())

    private val billingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingReadyState.value =
                    billingResult.responseCode == BillingClient.BillingResponseCode.OK
            }

            override fun onBillingServiceDisconnected() {
                billingReadyState.value = false
            }
        })
    }

    fun purchasesFlow(): Flow<List<Purchase>> = purchases

    fun productDetailsFlow(): Flow<Map<String, ProductDetails>> = productDetails

    fun billingReadyFlow(): Flow<Boolean> = billingReadyState

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        billingClient.launchBillingFlow(activity, params)

    /**
     * Asks Play for the packs' details, subscriptions (subType "true") and one-time products in
     * separate queries, sets each pack's productDetails and price, publishes the list, then reads
     * the owned purchases; a restore call ends in SUCCESS when one is owned, else FAIL.
     */
    fun queryProductDetails(
        billingReady: MutableLiveData<Boolean>,
        rcProductItemList: List<ProductListingData>,
        isPurchaseRestoreCall: Boolean
    ) {
        val byType = rcProductItemList.groupBy {
            if (it.subType.equals("true", true)) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        }
        var pending = byType.size
        byType.forEach { (type, items) ->
            val products = items.flatMap { listOfNotNull(it.productIdPurchase, it.productIdPrice) }
                .filter { it.isNotEmpty() }.distinct().map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
                }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            billingClient.queryProductDetailsAsync(params) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    productDetails.value = productDetails.value + list.associateBy { it.productId }
                }
                if (--pending == 0) {
                    val details = productDetails.value
                    rcProductItemList.forEach { item ->
                        item.productDetails = details[item.productIdPurchase]
                        (details[item.productIdPrice] ?: item.productDetails)?.let { item.price = it.formattedPrice() }
                    }
                    productItemList.value = rcProductItemList.toList()
                    billingReady.postValue(result.responseCode == BillingClient.BillingResponseCode.OK)
                    queryPurchases(isPurchaseRestoreCall)
                }
            }
        }
    }

    private fun ProductDetails.formattedPrice(): String? =
        oneTimePurchaseOfferDetails?.formattedPrice
            ?: subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice

    /** Reads the owned subscriptions and one-time products into purchasesFlow. */
    private fun queryPurchases(isPurchaseRestoreCall: Boolean) {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS) { _, subs ->
            billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP) { _, inApp ->
                val owned = (subs + inApp).filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                purchases.value = owned
                if (isPurchaseRestoreCall) {
                    owned.flatMap { it.products }.forEach { app.premium.PrefsStore.addPurchasedProduct(application, "item_purchased", it) }
                    purchaseRestoreState.value =
                        if (owned.isNotEmpty()) PurchaseRestoreState.SUCCESS else PurchaseRestoreState.FAIL
                }
            }
        }
    }

    /** A finished purchase flow: purchases are acknowledged and kept; the result is reported either way. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        val bought = purchaseList.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && bought.isNotEmpty()) {
            bought.filter { !it.isAcknowledged }.forEach {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
                ) { }
            }
            purchases.value = purchases.value + bought
            purchaseResults.tryEmit(true)
        } else {
            purchaseResults.tryEmit(false)
        }
    }

    /** Marks the product's stored row as bought. */
    suspend fun saveRecentlyPurchasedProduct(context: Context, productId: String) {
        val dao = coreDatabase.getDao()
        val row = dao.getPurchaseByAppIdAndProductId(context.packageName, productId) ?: return
        dao.insert(row.copy(isPurchased = true))
    }

    /** Publishes the stored rows again, so the bought product shows as owned. */
    suspend fun updateRecentlyPurchasedProduct(productId: String) {
        inAppProductMap.value = coreDatabase.getDao().getPurchasesByAppId(application.packageName)
            .map { it.toProductData() }.associateBy { it.productId }
    }

    fun endBillingConnection() {
        billingClient.endConnection()
    }
}
