/*
 * Turns the billing client's streams into subscription-state flows and keeps a local database
 * table of in-app products in step with a product listing JSON. Each public flow applies its own
 * mapping to the wrapper's purchases flow for every collector. getInAppProducts parses the pack
 * JSON, writes each active product to the DAO while keeping its stored purchased flag, then emits
 * the filtered list. getPurchasedItemsList reads those rows back for the app's package. Both
 * database methods emit Loading before their single Success.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.domain.repository

import android.app.Application
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zenlalin.core_pulgin.core.base.CoreDatabase
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingClientWrapper
import app.billing.InAppProductData
import common.DataResponse
import entity.InAppPurchaseEntity
import iap.products.ProductListingParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class IapBillingDataRepository(
    private val application: Application,
    private val billingClientWrapper: IapBillingClientWrapper,
    private val coreDatabase: CoreDatabase
) {
    private val TAG = "SubscriptionDataRepository"

    // --- Basic subscription flows
    val basicSubActive: Flow<Boolean> = billingClientWrapper.purchasesFlow().map { list ->
        list.any { it.products.contains("up_basic_sub") && it.isAutoRenewing }
    }
    /**
     * Purchased here means a matching purchase whose auto-renew is off, so any one purchase counts
     * toward only one of basicSubActive and basicSubPurchased.
     */
    val basicSubPurchased: Flow<Boolean> = billingClientWrapper.purchasesFlow().map { list ->
        list.any { !it.isAutoRenewing && it.products.contains("up_basic_sub") }
    }

    // --- Premium subscription flows
    val premiumSubActive: Flow<Boolean> = billingClientWrapper.purchasesFlow().map { list ->
        list.any { it.products.contains("up_premium_sub") && it.isAutoRenewing }
    }
    /**
     * Same split as the basic flows: premiumSubActive needs auto-renew on, this flow needs it off.
     */
    val premiumSubPurchased: Flow<Boolean> = billingClientWrapper.purchasesFlow().map { list ->
        list.any { !it.isAutoRenewing && it.products.contains("up_premium_sub") }
    }

    // --- Product details
    // --- Basic subscription details
    private val basicSubDetails: Flow<ProductDetails> =
        billingClientWrapper.productDetailsFlow()
            .filter { it.containsKey("up_basic_sub") }
            .map { details -> details["up_basic_sub"]!! }

    // --- Premium subscription details
    private val premiumSubDetails: Flow<ProductDetails> =
        billingClientWrapper.productDetailsFlow()
            .filter { it.containsKey("up_premium_sub") }
            .map { details -> details["up_premium_sub"]!! }

    // --- Purchases
    val purchases: Flow<List<Purchase>> =
        billingClientWrapper.purchasesFlow()

    // --- Billing readiness
    private val billingReady: Flow<Boolean> = billingClientWrapper.billingReadyFlow()

    companion object

    /**
     * The flow is cold, so nothing is parsed or written until it is collected, and each collection
     * repeats every DAO lookup and insert.
     */
    fun getInAppProducts(defaultLocalPackJson: String): Flow<DataResponse<List<ProductListingData>>> =
        flow {
            emit(DataResponse.Loading()) // show loading state
            try {
                // A null parse result makes sorted null, which skips the loop and emits
                // Success(null).
                val products = ProductListingParser().parseProducts(defaultLocalPackJson)
                // Keeps only entries whose active is exactly "true", in ascending sortSequence.
                val sorted = products?.filter { it.active == "true" }?.sortedBy { it.sortSequence }
                val dao = coreDatabase.getDao()
                // Rows are written in ascending sortSequence order, with one lookup and one insert
                // per product.
                sorted?.forEach {
                    // keep the stored purchase state when the product row is written again
                    val isPurchased = dao.getPurchaseByAppIdAndProductId(application.packageName, it.productIdPrice ?: "")?.isPurchased ?: false
                    dao.insert(
                        InAppPurchaseEntity(
                            packageName = application.packageName,
                            productId = it.productIdPurchase ?: "",
                            productType = it.subType ?: "",
                            productName = it.packName ?: "",
                            status = it.active ?: "",
                            isPurchased = isPurchased,
                            sortSequence = it.sortSequence,
                        )
                    )
                }
                emit(DataResponse.Success(sorted))
            } catch (e: Exception) {
                // fall back to parsing the pack JSON directly
                val parserProducts = ProductListingParser().parseProducts(defaultLocalPackJson)
                // Unlike the try path, this list is neither filtered by active nor sorted, and
                // nothing is written to the database; a second parse failure here is not caught
                // and reaches the collector.
                emit(DataResponse.Success(parserProducts))
            }
        }

    /**
     * There is no try/catch here, so a DAO failure ends the flow with an exception after Loading
     * has been emitted.
     */
    fun getPurchasedItemsList(
    ): Flow<DataResponse<List<InAppProductData>>> = flow {
        emit(DataResponse.Loading())

        val list: List<InAppPurchaseEntity> = coreDatabase.getDao()
            .getPurchasesByAppId(application.packageName)

        // Each row is converted with toProductData, and an empty table gives Success with an empty
        // list.
        emit(DataResponse.Success(list.map { x -> x.toProductData() }))
    }
}
