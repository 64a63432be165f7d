/*
 * Runs a purchase screen for in-app packs: it reads a default pack JSON asset, asks the view model
 * to fetch packs, and shows the resulting products in a RecyclerView backed by ProductAdapter.
 * Three coroutines in lifecycleScope collect from the view model: one for the product list (which
 * also triggers loading purchased items), one for purchase success (which stores the bought
 * product id and shows a completion dialog), and one for the product map (which re-renders the
 * last list with per-product details). The latest list is kept in productList so later map updates
 * can be applied to it. A purchase starts only when the continue button is clicked while enabled,
 * using the adapter's selected item, and the adapter's selection callback turns that button on or
 * off.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.core_pulgin.payment.FeatureInfo
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import app.premium.PremiumChecker
import app.billing.InAppProductData
import app.util.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import zb.FontUtils

class IapBillingActivity : GeneratedIapBillingActivity(), View.OnClickListener,
    ProductAdapter.SelectionListener {

    /**
     * Resolved lazily, so the requireNotNull check throws only on first access if the launching
     * Intent has no Params under "params".
     */
    private val params by lazy { requireNotNull(intent.getParcelableExtra<Params>("params")) }
    private lateinit var purchaseProductBtn: Button
    private lateinit var continueWithAdsText: TextView
    private lateinit var titleText: TextView
    private lateinit var subTitleText: TextView
    private lateinit var themeLabel: TextView
    private lateinit var noAdsLabel: TextView
    private lateinit var trashLabel: TextView
    private lateinit var musicLabel: TextView
    private lateinit var cropLabel: TextView
    private lateinit var filterDuplicateLabel: TextView
    private lateinit var packLabel: TextView
    /**
     * This exact ArrayList instance is handed to ProductAdapter in initUi and is changed in place
     * by onProductsLoaded, so it must not be reassigned or the adapter would keep showing the old
     * list.
     */
    private val dataItemsList = ArrayList<ProductListingData>()
    private lateinit var iapBillingAdapter: ProductAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var packsContainer: LinearLayout
    private lateinit var closeButton: ImageView
    private val viewModel by viewModels<IapBillingViewModel>()
    /**
     * Holds the last list from productListFlow so the map collector can pair each new map with it;
     * until a list arrives it is empty, and a map emitted earlier renders an empty list.
     */
    private var productList: List<ProductListingData> = emptyList()
    /**
     * Set in startPurchase from the adapter and read by the purchase-success collector to persist
     * the bought product id; only this class can assign it.
     */
    var selectedProduct : ProductListingData? = null
        private set

    /**
     * Created on the first successful purchase and reused for later ones.
     */
    private var purchaseCompleteDialog: PurchaseCompleteDialog? = null
    /**
     * Parcelize generates the Parcelable code so Params can travel as an Intent extra.
     */
    @Parcelize
    data class Params(
        private val defaultLocalPackJson: String = "",
    ) : Parcelable

    companion object {}

    /**
     * initUi must run before setupDataList, setListener and hidePurchasedFeatures, because they
     * use the lateinit views and the adapter it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        initUi()
        setupDataList()
        setListener()
        hidePurchasedFeatures()
    }


    private fun setupDataList() {
        val defaultPackDataJson=PremiumChecker.readAssetText(this,"DefaultPackJsonData")

         // Any exception thrown synchronously by fetchInAppPacks is caught and dropped, so
         // onCreate continues and the progress bar stays visible until a list is emitted.
         try {
             viewModel.fetchInAppPacks(defaultPackDataJson,false)
         }catch (exception: Exception){

         }

        // lifecycleScope cancels these collectors when the activity is destroyed; the Main context
        // keeps onProductsLoaded, which is marked MainThread, on the UI thread.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // For each emitted list, it stores the list, renders it with an empty status map,
                // then asks the view model to load purchased items.
                viewModel.productListFlow().collect { dataList ->
                    productList = dataList
                    onProductsLoaded(dataList)
                    viewModel.loadPurchasedItems()
                }
            }
        }

        lifecycleScope.launch {
            // A false emission is ignored; on true, the id is stored before the dialog opens, and
            // an empty string is passed if no product was selected.
            viewModel.purchaseSuccessFlow().collect { purchased ->
                if (purchased) {


                    viewModel.persistRecentlyPurchasedProduct(this@IapBillingActivity,selectedProduct?.productIdPurchase?:"")

                    showPurchaseCompleteDialog()
                }
            }
        }

        lifecycleScope.launch {
            // Every map emission re-renders the stored productList with that map, not a new list.
            viewModel.inAppProductMapState.collect { map ->


                updateProductsFromFlow(productList,map)
            }
        }

    }

    /**
     * Forwards to onProductsLoaded with an explicit map instead of its empty default.
     */
    private fun updateProductsFromFlow(
        dataList: List<ProductListingData>,
        productStatusMap: Map<String, InAppProductData>
    ) {
        onProductsLoaded(dataList, productStatusMap)
    }


    /**
     * Hides the row for each feature reported for this package name; features with no branch are
     * left visible.
     */
    private fun hidePurchasedFeatures() {
        val features = FeatureInfo.getFeatures(applicationContext.packageName)
        features.forEach { featureInfo ->
            when (featureInfo) {
                FeatureInfo.THEME -> findViewById<View>(ViewIds.llParentFilterDuplicate).hide()
                FeatureInfo.NO_ADS -> findViewById<View>(ViewIds.llParentNoAds).hide()
                FeatureInfo.CROP -> findViewById<View>(ViewIds.llParentCrop).hide()
                FeatureInfo.LYRICS -> findViewById<View>(ViewIds.llParentTrash).hide()
                FeatureInfo.UPCOMING -> findViewById<View>(ViewIds.llParentUpcoming).hide()
                FeatureInfo.FILTER_DUPLICATE -> findViewById<View>(ViewIds.llParentFilterDuplicate).hide()
                FeatureInfo.TRASH -> findViewById<View>(ViewIds.llParentTrash).hide()
                else -> {}
            }
        }
    }

    /**
     * The dialog gets onSetResult as its callback, so closing the completion flow returns
     * RESULT_OK to the caller.
     */
    private fun showPurchaseCompleteDialog() {
        if (purchaseCompleteDialog == null) {
            purchaseCompleteDialog = PurchaseCompleteDialog(this, ::onSetResult)
        }
        purchaseCompleteDialog?.show()

    }


    /**
     * applyFonts is called last because it needs every label and the button already bound.
     */
    private fun initUi() {
        setContentView(LayoutIds.activity_iap_billing)
        val packListRecyclerView = findViewById<RecyclerView>(ViewIds.pack_recyclerview)
        purchaseProductBtn = findViewById(ViewIds.btn_continue)
        continueWithAdsText = findViewById(ViewIds.tvContinueWithAds)
        progressBar = findViewById<ProgressBar>(ViewIds.progressBarCyclic)
        closeButton = findViewById(ViewIds.ivClose)

        // The adapter gets dataItemsList as its data and this activity as its SelectionListener,
        // which links adapter selection to onSelectionChanged.
        iapBillingAdapter = ProductAdapter(this,dataItemsList,this)
        packListRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        packListRecyclerView.adapter = iapBillingAdapter

        packsContainer = findViewById(ViewIds.llPacksContainer)
        themeLabel = findViewById(ViewIds.tvTheme)
        noAdsLabel = findViewById(ViewIds.tvNoAds)
        trashLabel = findViewById(ViewIds.tvTrash)
        musicLabel = findViewById(ViewIds.tvMusic)
        cropLabel = findViewById(ViewIds.tvCrop)
        filterDuplicateLabel = findViewById(ViewIds.tvFilterDuplicate)
        titleText = findViewById(ViewIds.title)
        subTitleText = findViewById(ViewIds.subTitle)
        packLabel = findViewById(ViewIds.tvPackLabel)

        applyFonts()
    }

    private fun setListener() {
        purchaseProductBtn.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // Starts with the button disabled until the adapter reports a selection.
        onSelectionChanged(false)
    }

    /**
     * Returns without doing anything if the adapter has no selected item or that item has no
     * productDetails.
     */
    private fun startPurchase() {
        selectedProduct = iapBillingAdapter.getSelectedItem()
        val details = selectedProduct?.productDetails ?: return
        // The last argument is true only when subType equals "true" ignoring case: "TRUE" gives
        // true, and "false" or a null subType gives false.
        viewModel.launchPurchaseFlow(
            details,
            null,
            this,
            "",
            selectedProduct?.subType.equals("true", ignoreCase = true)
        )
    }



    /**
     * Sends an empty Intent with RESULT_OK, then closes the screen through onBackPressed.
     */
    private fun onSetResult() {
        val result = Intent()
        setResult(RESULT_OK, result)
        onBackPressed()
    }



    /**
     * Called for each new list and for each map update, and each time it replaces the adapter's
     * data and refreshes all rows.
     */
    @MainThread
    private fun onProductsLoaded(
        dataList: List<ProductListingData>,
        productStatusMap: Map<String, InAppProductData> = emptyMap()
    ) {
        dataItemsList.clear()
        dataItemsList.addAll(dataList)

        iapBillingAdapter.setItemDetails(productStatusMap)
        iapBillingAdapter.notifyDataSetChanged()


        // Index 0 is passed to selectItem on every call, including map updates, and its isSelected
        // flag is first cleared; an empty list skips this step.
        if (dataItemsList.isNotEmpty()) {
            val firstItem: ProductListingData = dataItemsList[0]
            firstItem.isSelected = false
            iapBillingAdapter.selectItem(0, firstItem)
        }

        // The reveal waits 500 ms and is posted on the progress bar, so it runs on the UI thread;
        // repeated loads just post it again.
        progressBar.postDelayed({
            packsContainer.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }, 500)
    }

    /**
     * Font paths are relative names handed to FontUtils for each bound text view.
     */
    private fun applyFonts() {
        FontUtils.setFont(titleText, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(subTitleText, "fonts/OpenSans-Regular.ttf")
        FontUtils.setFont(purchaseProductBtn, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(continueWithAdsText, "fonts/OpenSans-Regular.ttf")
        FontUtils.setFont(themeLabel, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(noAdsLabel, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(trashLabel, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(musicLabel, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(cropLabel, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(filterDuplicateLabel, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(packLabel, "fonts/OpenSans-SemiBold.ttf")
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        when {
            viewId == purchaseProductBtn.id -> {
                if (purchaseProductBtn.isEnabled) {
                    startPurchase()
                }
            }
            // Closing and continuing with ads both just leave the screen, without setting a
            // result.
            viewId == closeButton.id || viewId == continueWithAdsText.id -> {
                onBackPressed()
            }
            // Each feature branch looks up its view by resource id and compares that id with the
            // clicked one, then shows a FeatureDescriptionDialog with an icon, a title and three
            // description strings.
            viewId == findViewById<ImageView>(ViewIds.llTheme).id -> {
                val title = resources.getString(StringResources.themes_title)
                val desc1 = resources.getString(StringResources.themes_description1)
                val desc2 = resources.getString(StringResources.themes_description2)
                val desc3 = resources.getString(StringResources.themes_description3)
                FeatureDescriptionDialog.show(
                    this, DrawableIds.ic_theme, title, desc1, desc2, desc3
                )
            }
            viewId == findViewById<ImageView>(ViewIds.llNoAds).id -> {
                val title = resources.getString(StringResources.ad_free_title)
                val desc1 = resources.getString(StringResources.ad_free_description1)
                val desc2 = resources.getString(StringResources.ad_free_description2)
                val desc3 = resources.getString(StringResources.ad_free_description3)
                FeatureDescriptionDialog.show(
                    this, DrawableIds.ic_no_ads, title, desc1, desc2, desc3
                )
            }
            viewId == findViewById<ImageView>(ViewIds.llTrash).id -> {
                val title = resources.getString(StringResources.trash_title)
                val desc1 = resources.getString(StringResources.trash_description1)
                val desc2 = resources.getString(StringResources.trash_description2)
                val desc3 = resources.getString(StringResources.trash_description3)
                FeatureDescriptionDialog.show(
                    this, DrawableIds.ic_trash, title, desc1, desc2, desc3
                )
            }
            viewId == findViewById<ImageView>(ViewIds.llLyrics).id -> {
                val title = resources.getString(StringResources.lyrics_title)
                val desc1 = resources.getString(StringResources.lyrics_description1)
                val desc2 = resources.getString(StringResources.lyrics_description2)
                val desc3 = resources.getString(StringResources.lyrics_description3)
                FeatureDescriptionDialog.show(
                    this, DrawableIds.ic_music, title, desc1, desc2, desc3
                )
            }
            viewId == findViewById<ImageView>(ViewIds.llCrop).id -> {
                val title = resources.getString(StringResources.crop_title)
                val desc1 = resources.getString(StringResources.crop_description1)
                val desc2 = resources.getString(StringResources.crop_description2)
                val desc3 = resources.getString(StringResources.crop_description3)
                FeatureDescriptionDialog.show(
                    this, DrawableIds.ic_crop, title, desc1, desc2, desc3
                )
            }
            viewId == findViewById<ImageView>(ViewIds.llFilterDuplicate).id -> {
                val title = resources.getString(StringResources.filter_duplicate_title)
                val desc1 = resources.getString(StringResources.filter_duplicate_description1)
                val desc2 = resources.getString(StringResources.filter_duplicate_description2)
                val desc3 = resources.getString(StringResources.filter_duplicate_description3)
                FeatureDescriptionDialog.show(
                    this, DrawableIds.ic_filter_duplicate, title, desc1, desc2, desc3
                )
            }
            // The upcoming feature has a single description, so the other two slots are passed as
            // empty strings.
            viewId == findViewById<ImageView>(ViewIds.ivUpcoming).id -> {
                val title = resources.getString(StringResources.upcoming_feature_title)
                val desc = resources.getString(StringResources.upcoming_feature_description)
                FeatureDescriptionDialog.show(
                    this, DrawableIds.ic_upcoming, title, desc, "", ""
                )
            }
        }
    }

    /**
     * Called by the adapter with whether a selection now exists; true enables the button, sets the
     * click listener again and applies the enabled background, while false disables it and applies
     * the disabled background.
     */
    override fun onSelectionChanged(buttonStatus: Boolean) {
        if (buttonStatus) {
            purchaseProductBtn.isEnabled = true
            purchaseProductBtn.setOnClickListener(this)
            purchaseProductBtn.setBackgroundResource(DrawableIds.shape_gradient_btn_bg_enabled)
        } else {
            purchaseProductBtn.isEnabled = false
            purchaseProductBtn.setBackgroundResource(DrawableIds.shape_gradient_btn_bg_disabled)
        }
    }
}
