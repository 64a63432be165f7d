/*
 * Runs in-app purchases for the paywall screens by building one billing client wrapper, giving it
 * to a data repository, and passing on the wrapper's flows for product items, readiness, restore
 * state and owned products. Loading packs goes from fetchInAppPacks to the repository's pack list,
 * sorts it by sortSequence, then calls the wrapper's queryProductDetails, which fills the flows
 * the screens read. From construction on, four subscription flags from the repository are combined
 * and turned into a DestinationScreen. Buying goes through launchPurchaseFlow, which picks the
 * cheapest tagged offer and builds either a plain purchase or a replacement of the single current
 * purchase. onCleared ends the wrapper's billing connection.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.MainState
import app.billing.InAppProductData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zenlalin.core_pulgin.core.base.CoreDatabase
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import com.zenlalin.core_pulgin.payment.in_app_purchase.domain.repository.IapBillingDataRepository
import common.DataResponse
import app.premium.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Needs the Application and CoreDatabase to build both the wrapper and the repository; the
 * repository gets the same wrapper instance created below.
 */
class IapBillingViewModel(
    private val application: Application,
    private val coreDatabase: CoreDatabase
) : AndroidViewModel(application) {
    private val tag = "InAppPurchaseViewModel"
    /**
     * Public so screens can use the wrapper directly; its billing connection is ended in
     * onCleared.
     */
    val billingClientWrapper: IapBillingClientWrapper =
        IapBillingClientWrapper(application, coreDatabase)

    private val billingRepository = IapBillingDataRepository(
        application,
        billingClientWrapper,
        coreDatabase
    )

    /**
     * Starts false and is handed as a MutableLiveData to queryProductDetails, so the wrapper can
     * update it.
     */
    private val billingReadyData = MutableLiveData(false)
    private val billingReady: LiveData<Boolean> = billingReadyData

    /**
     * Written only by the collector in init, through postValue.
     */
    private val destinationData = MutableLiveData<DestinationScreen>()
    private val destination: LiveData<DestinationScreen> = destinationData

    /**
     * Gets Unit on each buy tap; with no replay, an emission made while nothing collects is lost.
     */
    private val purchaseEvents = MutableSharedFlow<Any>()
    private val purchaseEventsShared = purchaseEvents.asSharedFlow()

    /**
     * Holds the last pack list from fetchInAppPacks, already sorted; starts empty.
     */
    private val productListData = MutableStateFlow<List<ProductListingData>>(emptyList())
    private val productListState = productListData.asStateFlow()

    /**
     * This is the wrapper's own MutableStateFlow, so the map that loadPurchasedItems writes here
     * also replaces the wrapper's map.
     */
    private val inAppProductMap = billingClientWrapper.inAppProductMap
    val inAppProductMapState = inAppProductMap.asStateFlow()

    val rcProductItemState = billingClientWrapper.productItemList

    val billingReadyState = billingClientWrapper.billingReadyState

    private val billingReadyFlow = MutableStateFlow(false)
    private val billingReadyFlowState = billingReadyFlow.asStateFlow()

    val restoreState = billingClientWrapper.purchaseRestoreState


    /**
     * combine emits only after all four repository flows have emitted once, then again whenever
     * any of them changes.
     */
    private val userCurrentSubscriptionFlow = combine(
        billingRepository.basicSubActive,
        billingRepository.basicSubPurchased,
        billingRepository.premiumSubActive,
        billingRepository.premiumSubPurchased
    ) { basicSubActive, basicSubPurchased, premiumSubActive, premiumSubPurchased ->
        MainState(
            basicSubActive,
            basicSubPurchased,
            premiumSubActive,
            premiumSubPurchased
        )
    }

    val purchasesFlow = billingRepository.purchases

    /** The packs with their Play details, as the paywalls show them. */
    fun productListFlow(): StateFlow<List<ProductListingData>> = rcProductItemState

    /** true when a purchase flow ends in a purchase. */
    fun purchaseSuccessFlow(): Flow<Boolean> = billingClientWrapper.purchaseResults

    private var selectedProduct: ProductListingData? = null

    /** The pack a paywall is about to buy. */
    fun setSelectedProduct(product: ProductListingData) {
        selectedProduct = product
    }

    /** Asks Play for the given packs, then the owned purchases; a restore call ends in restoreState SUCCESS or FAIL. */
    fun queryPurchases(isPurchaseRestoreCall: Boolean, productList: List<ProductListingData>) =
        updateUserProductList(isPurchaseRestoreCall, productList)

    /** Reports a tap on a buy button to purchaseEvents. */
    fun onPurchaseClicked() {
        viewModelScope.launch { purchaseEvents.emit(Unit) }
    }

    init {
        // Routes the user to the screen matching the current subscription state.
        viewModelScope.launch(Dispatchers.Main) {
            // collectLatest drops the handling of an older state when a newer one arrives;
            // postValue lets the value be set from any thread.
            userCurrentSubscriptionFlow.flowOn(Dispatchers.IO).collectLatest { state ->
                if (state.basicRenewable == true && state.premiumRenewable == false) {
                    destinationData.postValue(DestinationScreen.BASIC_RENEWABLE_PROFILE)
                } else if (state.premiumRenewable == true && state.basicRenewable == false) {
                    destinationData.postValue(DestinationScreen.PREMIUM_RENEWABLE_PROFILE)
                } else if (state.basicPrepaid == true && state.premiumPrepaid == false) {
                    destinationData.postValue(DestinationScreen.BASIC_PREPAID_PROFILE_SCREEN)
                } else if (state.premiumPrepaid == true && state.basicPrepaid == false) {
                    destinationData.postValue(DestinationScreen.PREMIUM_PREPAID_PROFILE_SCREEN)
                } else {
                    destinationData.postValue(DestinationScreen.SUBSCRIPTIONS_OPTIONS_SCREEN)
                }
            }
        }
    }

    /**
     * Picks a path from the purchase list: exactly one purchase gives a replacement flow with its
     * token, null gives a new purchase, more than one is only logged, and an empty list matches no
     * branch, so nothing is launched.
     */
    fun launchPurchaseFlow(
        productDetails: ProductDetails?,
        allProductsDetails: List<Purchase>?,
        activity: Activity,
        tag: String,
        isSubscriptionType: Boolean
    ) {
        Log.d("buy", "" + productDetails?.productId)
        val offerDetails: List<ProductDetails.SubscriptionOfferDetails>? =
            productDetails?.subscriptionOfferDetails?.filterOffers("Zenlalin Product Purchase")
        // Null only when offerDetails is null; an empty filtered list gives an empty string.
        val offerToken = offerDetails?.getLeastPricedOfferToken()
        if (allProductsDetails?.isNotEmpty() == true && allProductsDetails.size == 1) {
            val oldToken = allProductsDetails.first().purchaseToken
            // When offerToken is null, as for a product with no subscription offers, no params are
            // built and this branch launches nothing.
            val billingFlowParams = offerToken?.let {
                getBillingFlowParams(
                    productDetails, it, oldToken, isSubscriptionType
                )
            }
            if (billingFlowParams != null) {
                billingClientWrapper.launchBillingFlow(activity, billingFlowParams)
            }
        } else if (allProductsDetails == null) {
            // Uses the three-argument overload, which returns a Builder that is built just before
            // launch; the !! throws if productDetails is null.
            val billingFlowParams = getBillingFlowParams(
                productDetails!!, "", isSubscriptionType
            )
            if (billingFlowParams != null) {
                billingClientWrapper.launchBillingFlow(activity, billingFlowParams.build())
            }
        } else if (allProductsDetails.isNotEmpty() && allProductsDetails.size > 1) {
            Log.d(this.tag, "User has more than 1 current purchase.")
        }
    }

    /**
     * Each Success from the repository sorts the packs and queries Play for them; Error and other
     * responses are ignored. launchIn(this) makes the collection a child of the launched
     * coroutine, so it is cancelled with viewModelScope.
     */
    fun fetchInAppPacks(
        defaultLocalPackJson: String,
        isPurchaseRestoreCall: Boolean,
    ) {
        viewModelScope.launch {

            billingRepository.getInAppProducts(defaultLocalPackJson).onEach {
                when (it) {
                    is DataResponse.Success -> {

                        val apiList = it.data ?: emptyList()
                        // For example, sortSequence values 3, 1, 2 give the order 1, 2, 3; packs
                        // with equal keys keep their order from the response.
                        val sortedList = apiList.sortedBy {
                            it.sortSequence
                        }
                        productListData.value = sortedList
                        // Reads back the value just set, so this is sortedList.
                        updateUserProductList(isPurchaseRestoreCall, productListData.value)
                    }

                    is DataResponse.Error -> {

                    }

                    else -> {

                    }
                }
            }.launchIn(this)
        }
    }

    override fun onCleared() {
        billingClientWrapper.endBillingConnection()
    }

    /**
     * Replaces the owned-product map on each Success from the repository; Error and other
     * responses leave the map as it is.
     */
    fun loadPurchasedItems() {
        viewModelScope.launch {
            billingRepository.getPurchasedItemsList().onEach {
                when (it) {
                    is DataResponse.Success -> {

                        val list = it.data ?: emptyList()
                        var map = emptyMap<String, InAppProductData>()
                        // Keys by productId; if two items share an id, the later one in the list
                        // wins.
                        map = list.associateBy { it.productId }
                        inAppProductMap.value = map
                    }

                    is DataResponse.Error -> {

                    }

                    else -> {

                    }
                }
            }.launchIn(this)
        }
    }

    /**
     * Inside one coroutine it sets billingReadyFlow, stores the id in PrefsStore under
     * "item_purchased", then saves it through the wrapper and updates it there, in that order.
     */
    fun persistRecentlyPurchasedProduct(iapBillingActivity: Context, purchasedProductId: String) {
        viewModelScope.launch {
            billingReadyFlow.value = true
            PrefsStore.addPurchasedProduct(
                iapBillingActivity,
                "item_purchased",
                purchasedProductId
            )
            Log.d("ID_PUSCHASED_PRODUCT",purchasedProductId.toString())
            billingClientWrapper.saveRecentlyPurchasedProduct(iapBillingActivity,purchasedProductId)

            billingClientWrapper.updateRecentlyPurchasedProduct(purchasedProductId)
        }
    }

    /**
     * For a subscription the offer token is added to the product details; otherwise only the
     * product details are set.
     */
    private fun getBillingFlowParams(
        productDetails: ProductDetails,
        offerToken: String,
        isSubscriptionType: Boolean
    ): BillingFlowParams.Builder {
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    if (isSubscriptionType)
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build() else
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                )
            )
    }

    /**
     * Checks every pricing phase of every offer and returns the token of the offer that has the
     * lowest priceAmountMicros. For example, offer A with phases 0 and 9990000 beats offer B with
     * 4990000. With strict <, ties keep the earlier offer. A null or empty list returns an empty
     * string.
     */
    private fun List<ProductDetails.SubscriptionOfferDetails>?.getLeastPricedOfferToken(): String {
        var offerToken = String()
        var leastPricedOffer: ProductDetails.SubscriptionOfferDetails
        var lowestPrice = Long.MAX_VALUE

        if (!isNullOrEmpty()) {
            for (offer in this) {
                for (price in offer.pricingPhases.pricingPhaseList) {
                    if (price.priceAmountMicros < lowestPrice) {
                        lowestPrice = price.priceAmountMicros
                        leastPricedOffer = offer
                        offerToken = leastPricedOffer.offerToken
                    }
                }
            }
        }
        return offerToken
    }

    /**
     * Keeps the original order and only offers whose tags contain exactly this string.
     */
    private fun List<ProductDetails.SubscriptionOfferDetails>.filterOffers(tag: String): List<ProductDetails.SubscriptionOfferDetails> {
        val filteredList = emptyList<ProductDetails.SubscriptionOfferDetails>().toMutableList()
        this.forEach {
            if (it.offerTags.contains(tag)) filteredList.add(it)
        }
        return filteredList
    }

    /**
     * The screens the init collector can post, one for each exclusive tier and plan kind, plus the
     * options screen as the fallback.
     */
    enum class DestinationScreen {
        SUBSCRIPTIONS_OPTIONS_SCREEN, BASIC_PREPAID_PROFILE_SCREEN, BASIC_RENEWABLE_PROFILE, PREMIUM_PREPAID_PROFILE_SCREEN, PREMIUM_RENEWABLE_PROFILE
    }
    /**
     * A null or empty list does nothing, so billingReadyData and the restore state stay as they
     * are.
     */
    private fun updateUserProductList(
        isPurchaseRestoreCall: Boolean,
        rcProductItemList: List<ProductListingData>?,
    ) {
        if (rcProductItemList?.isNotEmpty() == true) {
            billingClientWrapper.queryProductDetails(
                billingReadyData,
                rcProductItemList = rcProductItemList,
                isPurchaseRestoreCall = isPurchaseRestoreCall
            )
        }
    }

    /**
     * Adds the old purchase token with Play's CHARGE_FULL_PRICE replacement mode and returns
     * finished params; !! throws if productDetails is null.
     */
    private fun getBillingFlowParams(
        productDetails: ProductDetails?,
        offerToken: String,
        oldToken: String,
        isSubscriptionType: Boolean
    ): BillingFlowParams {
        return BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                if (isSubscriptionType)
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails!!)
                        .setOfferToken(offerToken)
                        .build() else
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails!!)
                        .build()
            )
        ).setSubscriptionUpdateParams(
            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldToken)
                .setSubscriptionReplacementMode(
                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                )
                .build()
        )
            .build()
    }

    companion object
}
