/*
 * Shows a three-card paywall for in-app packs. It lets the user buy the selected pack, open the
 * restore screen, or dismiss the screen. onCreate binds the views in initUi, starts a looping
 * background video, then loadData asks IapBillingViewModel for the packs and collects three flows.
 * Each product-list emission runs setData. setData first reads remote config and the stored set of
 * purchased ids on an IO thread and sets each item's purchaseStatus. It then binds prices and
 * titles, wires the click listeners on the main thread, and finishes with applyPurchaseState. List
 * positions 0, 1 and 2 map to the bestseller, fifty and thirty cards. selectedProductDetails and
 * selectedProduct always hold whichever card was updated last, and both the continue button and
 * the purchase-success handler read them.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.premium.PrefsStore
import app.res2.DimenResources
import app.res2.LayoutResources
import app.res2.MiscIds
import app.res2.StringResources
import app.res2.ViewIds
import com.android.billingclient.api.ProductDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import app.util.hide
import app.util.isNetworkConnected
import app.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.FirebaseApp
import touch.TouchCallback

/**
 * setText is given concatenated literal text such as the free-trial line, which this lint check
 * would otherwise flag.
 */
@SuppressLint("SetTextI18n")
class IapNewBillingActivity : GeneratedIapNewBillingActivity() {
    /**
     * Callers use start; createIntent stays private so the params extra is always written under
     * the same key that params reads back.
     */
    companion object {
        private const val EXTRA_PARAMS_KEY = "params"

        private fun createIntent(
            context: Context, params: Params
        ) = Intent(context, IapNewBillingActivity::class.java).apply {
            putExtra(EXTRA_PARAMS_KEY, params)
            // The two flags are distinct bits, so adding them gives the same value as or-ing them.
            // An instance already on top is reused rather than stacked again.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        /**
         * The result comes back to the caller's onActivityResult with requestCode. runCatching
         * absorbs launch failures such as a missing activity, so the caller gets no error in that
         * case.
         */
        fun start(
            context: Activity, requestCode: Int, params: Params
        ) {
            runCatching {
                context.startActivityForResult(
                    createIntent(
                        context,
                        params
                    ), requestCode
                )
            }
        }
    }

    /**
     * Carries the local pack JSON that loadData passes to fetchInAppPacks and that the restore
     * buttons forward to IapBillingPurchaseRestoreActivity.
     */
    data class Params(
        val defaultLocalPackJson: String = ""
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes exactly one string; createFromParcel must read fields back in the same order and
         * count.
         */
        override fun writeToParcel(
            dest: Parcel, flags: Int
        ) {
            dest.writeString(defaultLocalPackJson)
        }

        /**
         * The companion is named CREATOR so the Parcelable machinery finds the creator it looks up
         * under that name.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            /**
             * writeToParcel always writes a non-null String, so the `!!` holds for parcels
             * produced by this class.
             */
            override fun createFromParcel(parcel: Parcel) =
                Params(
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<Params?>(size)
        }
    }

    /**
     * All lateinit views are assigned in initUi, which onCreate runs before any other method
     * touches them.
     */
    private lateinit var btnContinue: TextView
    private lateinit var restorePackButton: TextView
    private lateinit var tvFreeTrial: TextView
    private lateinit var bestSellerLayout: LinearLayout
    private lateinit var fiftyPerLayout: LinearLayout
    private lateinit var thirtyPerLayout: LinearLayout
    private lateinit var videoView: VideoView
    /**
     * Overwritten by every update*Card call that passes its size check, so it always points at the
     * most recently shown card.
     */
    private var selectedProductDetails: ProductDetails? = null
    private var selectedProduct: ProductListingData? = null
    /**
     * Created on the first successful purchase and then reused; once it is non-null, onBackPressed
     * finishes with RESULT_OK.
     */
    private var purchaseCompleteDialog: PurchaseCompleteDialog? = null


    // Lazy Params Creation
    private val params by lazy {
        intent.getParcelableExtra<Params>(EXTRA_PARAMS_KEY)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    // Lazy ViewModel Initialization
    private val billingViewModel: IapBillingViewModel by viewModels()

    /**
     * Replaced on each emission from productListFlow. setData changes items' purchaseStatus in
     * place, and applyPurchaseState may set it on lower packs too.
     */
    private var productList: List<ProductListingData> = emptyList()

    /**
     * Assigned from the IO coroutine in setData and checked by the continue button to block
     * re-buying a stored product id.
     */
    var purchasedProductIds: Set<String> = HashSet()

    /**
     * Carries ownership down the list: owning index 0 also marks 1 and 2, and owning 1 also marks
     * 2. It removes click listeners from owned cards. When index 0 is owned, the continue button
     * becomes a restore button and the restore link and divider are hidden. With fewer than three
     * items, the index access throws, and the catch skips the rest of the branch.
     */
    private fun applyPurchaseState() {
        try {
            if (productList.isNotEmpty()) {
                // Owning a higher pack marks the lower packs as owned too
                if (productList[0].purchaseStatus) {
                    productList[1].purchaseStatus = true
                    productList[2].purchaseStatus = true
                    // The update calls each move the selection, so their order decides the final
                    // selection. Here bestseller is called last, leaving index 0 selected.
                    updateFiftyPerCard(fiftyPerLayout, false)
                    updateThirtyPerCard(thirtyPerLayout, false)
                    updateBestSellerCard(bestSellerLayout, productList[0].purchaseStatus, "")
                    bestSellerLayout.setOnClickListener(null)
                    thirtyPerLayout.setOnClickListener(null)
                    fiftyPerLayout.setOnClickListener(null)
                    btnContinue.text = getString(StringResources.restore_pack)
                    restorePackButton.hide()
                    findViewById<View>(ViewIds.bar_line).hide()

                } else if (productList[1].purchaseStatus) {
                    productList[2].purchaseStatus = true
                    updateBestSellerCard(bestSellerLayout, false, "")
                    updateThirtyPerCard(thirtyPerLayout, false)
                    updateFiftyPerCard(fiftyPerLayout, false)
                    thirtyPerLayout.setOnClickListener(null)
                    fiftyPerLayout.setOnClickListener(null)
                } else if (productList[2].purchaseStatus) {
                    updateBestSellerCard(bestSellerLayout, false, "")
                    updateFiftyPerCard(fiftyPerLayout, false)
                    updateThirtyPerCard(thirtyPerLayout, false)
                    thirtyPerLayout.setOnClickListener(null)
                }
            }
        } catch (_: java.lang.Exception) {
        }
        // This runs the bestseller listener only if it is still attached, resetting the selection
        // to index 0. In the index-0-owned branch the listener was removed, so nothing happens.
        bestSellerLayout.performClick()
    }

    /**
     * Drops a trailing zero fraction. For example, "4.99.00"-style input is not expected, but
     * "199.00" becomes "199" and "5.0" becomes "5". The replace removes every occurrence, not only
     * the trailing one. The second check tests the original string, so "5.00" fails it and keeps
     * the first result.
     */
    private fun formatPrice(productPrice: String): String {
        var price = productPrice
        if (productPrice.endsWith(".00")) {
            price = productPrice.replace(".00", "")
        }
        if (productPrice.endsWith(".0")) {
            price = productPrice.replace(".0", "")
        }
        return price
    }


    /**
     * Resolves the target activity by class name at runtime, then finishes this screen so that
     * back from the offer does not return here.
     */
    private fun openLimitedTimeOffer(view: View) {
            startActivity(
                Intent(
                    this,
                    Class.forName("com.zenlalin.lto.limited_time_offer.limited_time_offer.LimitedTimeOfferActivity")
                )
            )
            finish()
    }

    /**
     * Opens the terms page in an external viewer; runCatching absorbs the failure when no app
     * handles the link.
     */
    private fun openServiceTerms(view: View) {
        runCatching {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://pp.vendor.example/")
            )
            ContextCompat.startActivity(this, intent, null)
        }
    }

    /**
     * Same pattern as openServiceTerms, for the privacy page.
     */
    private fun openPrivacyPolicy(view: View) {
        runCatching {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.vendor.example/privacy")
            )
            ContextCompat.startActivity(this, intent, null)
        }
    }

    /**
     * Plays a bundled raw resource through an android.resource URI built from the package name and
     * resource id, restarting it on each completion so it loops.
     */
    private fun initVideo() {
        try {
            val path = "android.resource://" + packageName + "/" + MiscIds.collage_video_pro
            videoView.setVideoURI(Uri.parse("$path"))
            // Shared by both listeners. MediaPlayer calls the completion listener after an error
            // listener returns false, so this flag keeps a failed video from restarting in a loop.
            var isError = false
            videoView.setOnCompletionListener {
                if (!isError) {
                    videoView.setBackgroundResource(0)
                    videoView.start()
                }
            }
            // The background is kept until the first frame renders, so a placeholder shows while
            // the video prepares.
            videoView.setOnPreparedListener { mp ->
                mp.setOnInfoListener { _, what, _ ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        videoView.setBackgroundResource(0)
                    }
                    // Returning false leaves the info event unhandled, so default handling still
                    // runs.
                    false
                }
                mp.setOnErrorListener { _, _, _ ->
                    isError = true
                    false
                }
            }
            // Any setup exception is swallowed, leaving the screen usable without video.
            videoView.requestFocus()
            videoView.start()
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * setData calls this right after launching its coroutine, so the spinner disappears before the
     * cards are filled.
     */
    private fun hideLoading() {
        findViewById<View>(ViewIds.loadingProgressbar).visibility = View.GONE
    }

    /**
     * The caller receives RESULT_OK with an empty Intent.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * After 400 ms on the main looper, finishes this screen and launches a home activity resolved
     * by class name with task-clearing flags. Any failure, including an unknown class, is absorbed
     * by runCatching.
     */
    private fun restartApp(activity: AppCompatActivity) {
        Handler(Looper.getMainLooper()).postDelayed({
            runCatching {
                finish()
                val intent =
                    Intent(
                        activity,
                        Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity")
                    )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }, 400)
    }

    /**
     * Selects index 0 and copies its title, price and pack name into the shared summary views. An
     * owned pack is dimmed to 0.6 alpha. Callers pass the negated purchaseStatus, so the highlight
     * is only revealed for a card that is not owned.
     */
    private fun updateBestSellerCard(
        bs: LinearLayout, isShowActiveCard: Boolean, defaultTag: String
    ) {
        if (productList.isNotEmpty()) {
            selectedProductDetails = productList[0].productDetails
            selectedProduct = productList[0]
            bs.alpha = if (productList[0].purchaseStatus) 0.6f else 1.0f
            if (isShowActiveCard) {
                findViewById<View>(ViewIds.selectedCard).show()
                // The highlight for the first card sits at a fixed left margin rather than at a
                // card-width offset.
                val leftMargin = resources.getDimension(DimenResources.dimen_6_dp).toInt()
                findViewById<View>(ViewIds.selectedCard).animate().x(leftMargin.toFloat())
                    .setDuration(100).start()
            }

            bindTitle(findViewById(ViewIds.tvSelectedTitle), productList[0], defaultTag)

            findViewById<TextView>(ViewIds.tvSelectedPrice).text =
                formatPrice(productList[0].price ?: "")
            findViewById<TextView>(ViewIds.tvSelectedValidity).text =
                formatPrice(productList[0].packName ?: "")
        }
    }

    /**
     * Selects index 1 when the list has at least two items and moves the highlight to x = card
     * width. A 300-px-wide card gives x = 300, which assumes the cards are laid out with equal
     * widths.
     */
    private fun updateFiftyPerCard(
        fp: View, isShowActiveCard: Boolean
    ) {
        if (productList.isNotEmpty()) {
            if (1 < productList.size) {
                selectedProductDetails = productList[1].productDetails
                selectedProduct = productList[1]
                fp.alpha = if (productList[1].purchaseStatus) 0.6f else 1.0f
                if (isShowActiveCard) {
                    findViewById<View>(ViewIds.selectedCard).show()
                    findViewById<View>(ViewIds.selectedCard).animate().x(fp.width.toFloat())
                        .setDuration(100).start()
                }
                bindTitle(findViewById(ViewIds.tvSelectedTitle), productList[1], "")

                findViewById<TextView>(ViewIds.tvSelectedPrice).text =
                    formatPrice(productList[1].price ?: "")
                findViewById<TextView>(ViewIds.tvSelectedValidity).text =
                    formatPrice(productList[1].packName ?: "")
            }
        }
    }

    /**
     * Selects index 2 when the list has at least three items. The highlight goes to twice the
     * fifty card's width, so a 300-px card gives x = 600. Before layout the width is 0 and the
     * highlight stays at x = 0.
     */
    private fun updateThirtyPerCard(tp: View, isShowActiveCard: Boolean) {
        if (productList.isNotEmpty()) {
            if (2 < productList.size) {
                selectedProductDetails = productList[2].productDetails
                selectedProduct = productList[2]
                tp.alpha = if (productList[2].purchaseStatus) 0.6f else 1.0f
                val width = fiftyPerLayout.width * 2
                if (isShowActiveCard) {
                    findViewById<View>(ViewIds.selectedCard).show()
                    findViewById<View>(ViewIds.selectedCard).animate().x(width.toFloat()).setDuration(
                        100
                    ).start()
                }
                bindTitle(findViewById(ViewIds.tvSelectedTitle), productList[2], "")

                findViewById<TextView>(ViewIds.tvSelectedPrice).text =
                    formatPrice(productList[2].price ?: "")
                findViewById<TextView>(ViewIds.tvSelectedValidity).text =
                    formatPrice(productList[2].packName ?: "")
            }
        }
    }

    /**
     * Runs on every product-list or purchases emission and returns at once on an empty list. Every
     * run reassigns all listeners, so repeated calls replace rather than add handlers.
     */
    private fun setData() {
        if (productList.isEmpty()) return
        // The coroutine is not tied to lifecycleScope, so it keeps running if the activity is
        // destroyed first.
        CoroutineScope(Dispatchers.IO).launch {
            FirebaseApp.initializeApp(this@IapNewBillingActivity)
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // getLong returns the value currently active in remote config; no fetch is started
            // here.
            val trialValidity = remoteConfig.getLong("free_trial_pack_validity")
            val purchaseDataset =
                PrefsStore.getStringSetPref(this@IapNewBillingActivity, "item_purchased")
            purchasedProductIds = purchaseDataset;
            Log.d("Purchasedataset", "$purchaseDataset")
            // Status is recomputed from storage each run, so an item can go from owned back to not
            // owned if its id leaves the stored set.
            productList.forEachIndexed { index, item ->
                if (purchaseDataset.contains(item.productIdPurchase)) {
                    item.purchaseStatus = true
                } else {
                    item.purchaseStatus = false
                }
            }
            withContext(Dispatchers.Main) {
                findViewById<View>(ViewIds.threeCards).show()
                // For example, 3 gives "3 days", 1 gives "1 day", and 0 or a negative value hides
                // the trial line.
                if (trialValidity > 0) {
                    val trialText = when {
                        trialValidity > 1 -> {
                            "$trialValidity days"
                        }
                        else -> {
                            "$trialValidity day"
                        }
                    }
                    tvFreeTrial.text = "Monthly/Yearly pack has $trialText free trial"
                    tvFreeTrial.show()
                } else {
                    tvFreeTrial.hide()
                }

                // A click on an owned bestseller card still animates the highlight here, even
                // though updateBestSellerCard skipped showing it.
                bestSellerLayout.setOnClickListener {
                    try {
                        updateBestSellerCard(
                            bestSellerLayout,
                            !productList[0].purchaseStatus,
                            "Bestseller"
                        )
                        val leftMargin = resources.getDimension(DimenResources.dimen_6_dp).toInt()
                        findViewById<View>(ViewIds.selectedCard).animate().x(leftMargin.toFloat())
                            .setDuration(100).start()
                    } catch (e: java.lang.Exception) {
                    }
                }

                fiftyPerLayout.setOnClickListener {
                    if (productList.size > 1) {
                        updateFiftyPerCard(fiftyPerLayout, !productList[1].purchaseStatus)
                        findViewById<View>(ViewIds.selectedCard).animate().x(
                            fiftyPerLayout.width.toFloat()
                        ).setDuration(100).start()
                    }
                }

                thirtyPerLayout.setOnClickListener {
                    if (productList.size > 2) {
                        updateThirtyPerCard(it, !productList[2].purchaseStatus)
                        val w = fiftyPerLayout.width * 2
                        findViewById<View>(ViewIds.selectedCard).animate().x(w.toFloat()).setDuration(
                            100
                        ).start()
                    }
                }
                // Positions 0 to 2 fill the fixed card views, and any further items are ignored.
                // Only index 0 also becomes the initial selection.
                productList.forEachIndexed { i, item ->
                    when (i) {
                        0 -> {
                            bindTitle(findViewById(ViewIds.tvTitleLifeTime), item, "Bestseller")
                            findViewById<TextView>(ViewIds.lifetimePrice).text =
                                formatPrice(item.price ?: "")
                            findViewById<TextView>(ViewIds.lifetime).text =
                                formatPrice(item.packName ?: "")
                            updateBestSellerCard(
                                bestSellerLayout,
                                !productList[0].purchaseStatus,
                                "Bestseller"
                            )
                        }

                        1 -> {
                            bindTitle(findViewById(ViewIds.tvTitleYearSubs), item, "")
                            findViewById<TextView>(ViewIds.yearlyPrice).text =
                                formatPrice(item.price ?: "")
                            findViewById<TextView>(ViewIds.oneYear).text =
                                formatPrice(item.packName ?: "")
                        }

                        2 -> {
                            bindTitle(findViewById(ViewIds.tvTitleMonthSubs), item, "")
                            findViewById<TextView>(ViewIds.monthlyPrice).text =
                                formatPrice(item.price ?: "")
                            findViewById<TextView>(ViewIds.oneMonth).text =
                                formatPrice(item.packName ?: "")
                        }
                    }

                }


                // The restore branch is chosen by comparing the button text with the restore
                // string, which applyPurchaseState sets when index 0 is owned.
                btnContinue.setOnClickListener {
                    if (this@IapNewBillingActivity.isNetworkConnected()) {
                        if (btnContinue.text.equals(getString(StringResources.restore_pack))) {
                            // Request code 20_000 matches onActivityResult, where RESULT_OK
                            // triggers restartApp.
                            IapBillingPurchaseRestoreActivity.start(
                                this@IapNewBillingActivity, 20_000, IapBillingPurchaseRestoreActivity.Params(
                                    params.defaultLocalPackJson
                                )
                            )
                            finish()
                        } else {
                            // With nothing selected the click does nothing. A product id already
                            // in purchasedProductIds shows a toast and returns before billing
                            // starts.
                            selectedProductDetails?.let {
                                if (purchasedProductIds.contains(it.productId)) {
                                    Toast.makeText(
                                        this@IapNewBillingActivity, "Product already purchased. Try another product", Toast.LENGTH_LONG
                                    ).show()
                                    return@setOnClickListener
                                }
                                // The last argument is true only when the selected item's subType
                                // equals "true", ignoring case.
                                billingViewModel.launchPurchaseFlow(
                                    it, null, this@IapNewBillingActivity, "",selectedProduct?.subType.equals(
                                        "true", true
                                    )
                                )

                            }
                        }

                    } else {
                        Toast.makeText(
                            this@IapNewBillingActivity, "No Internet Access! Please check your network settings and try again.", Toast.LENGTH_LONG
                        ).show()
                    }


                }
                btnContinue.visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.restore_pack).setOnClickListener {
                    if (this@IapNewBillingActivity.isNetworkConnected()) {
                        IapBillingPurchaseRestoreActivity.start(
                            this@IapNewBillingActivity, 20_000, IapBillingPurchaseRestoreActivity.Params(
                                params.defaultLocalPackJson
                            )
                        )
                        finish()
                    } else {
                        Toast.makeText(
                            this@IapNewBillingActivity, "No Internet Access! Please check your network settings and try again.", Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Runs last so that ownership overrides the default bindings made above, including
                // the initial selection of index 0.
                applyPurchaseState()
            }
        }
        hideLoading()
    }

    /**
     * Must run before initVideo and loadData, because both use the views assigned here.
     */
    private fun initUi() {
        setContentView(LayoutResources.premium_screen_updated)
        btnContinue = findViewById(ViewIds.continue_btn)
        restorePackButton = findViewById(ViewIds.restore_pack)
        bestSellerLayout = findViewById(ViewIds.bestseller)
        fiftyPerLayout = findViewById(ViewIds.fifty_per)
        thirtyPerLayout = findViewById(ViewIds.thirty_per)
        tvFreeTrial = findViewById(ViewIds.freeTrial)
        videoView = findViewById(ViewIds.video1)
        val ltoTextView = findViewById<LinearLayout>(ViewIds.limitedTimeOffer)


        // The limited-offer banner is hidden when both purchase checks hold. Otherwise, the remote
        // flag decides whether it shows.
        if (PrefsStore.hasLtoPurchase(this) && PrefsStore.hasAnyPurchase(this)) {
            ltoTextView.visibility = View.GONE
        } else if (isLtoEnabled(this)) {
            ltoTextView.visibility = View.VISIBLE
        } else {
            ltoTextView.visibility = View.GONE
        }


        ltoTextView.setOnClickListener { openLimitedTimeOffer(it) }

        // Dismissal returns RESULT_FIRST_USER, which lets the caller tell a cancel apart from the
        // RESULT_OK sent after a purchase.
        findViewById<View>(ViewIds.cancel).setOnTouchListener(object : TouchCallback() {
            override fun onTouchAction() {
                val intent = Intent()
                setResult(RESULT_FIRST_USER, intent)
                finish()
            }
        })

        findViewById<TextView>(ViewIds.tvServiceTerms).setOnClickListener {
            openServiceTerms(it)
        }
        findViewById<TextView>(ViewIds.tvPrivacyPolicy).setOnClickListener {
            openPrivacyPolicy(it)
        }

    }

    /**
     * An owned product shows "Active". Otherwise the given tag is used, or, when it is empty, the
     * save value plus " off": save "40%" gives "40% off". An empty save hides the view, though its
     * text is still set to " off".
     */
    fun bindTitle(
        tvOfferPrice: TextView, productListingData: ProductListingData, defaultTag: String
    ) {
        val tag = if (productListingData.purchaseStatus) {
            "Active"
        } else {
            var tag = defaultTag
            if (tag.isEmpty()) {
                val saveTag = productListingData.save ?: ""
                if (saveTag.isEmpty()) {
                    tvOfferPrice.hide()
                }
                tag = "$saveTag off"
            }
            tag

        }
        tvOfferPrice.text = tag
    }

    /**
     * Starts the pack fetch, then collects three flows on lifecycleScope, so collection stops when
     * the activity is destroyed.
     */
    private fun loadData() {
        billingViewModel.fetchInAppPacks(params.defaultLocalPackJson, false)
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Each new list is stored, bound through setData, and followed by a request to
                // load purchased items.
                billingViewModel.productListFlow().collect {
                    productList = it
                    Log.d("defaultLocalPackJson_log", "inside Activity $it")
                    setData()
                    billingViewModel.loadPurchasedItems()
                }
            }
        }

        lifecycleScope.launch {
            billingViewModel.purchaseSuccessFlow().collect { isPurchaseSuccessful ->
                if (isPurchaseSuccessful) {
                    // The id comes from the card selected when the success arrives; with no
                    // selection an empty id is persisted.
                    val productId = selectedProductDetails?.productId ?: ""
                    billingViewModel.persistRecentlyPurchasedProduct(this@IapNewBillingActivity, productId)
                    showPurchaseCompleteDialog()
                }
            }
        }

        lifecycleScope.launch {
            // Re-runs setData on each purchases update once a product list exists, so ownership
            // marks refresh after loadPurchasedItems.
            billingViewModel.purchasesFlow.collect {
                if (productList.isNotEmpty()) {
                    setData()
                }
            }
        }
    }

    /**
     * Builds the dialog only once; its callback finishes with RESULT_OK.
     */
    private fun showPurchaseCompleteDialog() {
        if (purchaseCompleteDialog == null) {
            purchaseCompleteDialog = PurchaseCompleteDialog(this) {
                finishWithResult()
            }
        }
        purchaseCompleteDialog?.show()
    }

    /**
     * Reads the remote-config flag without fetching; if the key has no value, Firebase returns
     * false.
     */
    fun isLtoEnabled(context: Context): Boolean {
        FirebaseApp.initializeApp(context.applicationContext)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val isLtoFeatureEnabled = remoteConfig.getBoolean("IS_LTO_ENABLED_KEY")
        Log.d("isLtoEnabled", "$isLtoFeatureEnabled")
        return isLtoFeatureEnabled
    }

    /**
     * RESULT_OK for either request code 10000 or 20000 leads to the same delayed restart.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            restartApp(this@IapNewBillingActivity)
        }
        if (requestCode == 20_000 && resultCode == RESULT_OK) {
            restartApp(this@IapNewBillingActivity)
        }
    }

    /**
     * Once the purchase dialog exists, back reports success to the caller instead of performing a
     * plain back.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (purchaseCompleteDialog == null) {
            super.onBackPressed()
        } else {
            finishWithResult()
        }
    }

    /**
     * The order matters: views must exist before initVideo uses videoView and before loadData's
     * collectors bind data into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("openPremiumScreen", "on create ${intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS_KEY)}")
        enableEdgeToEdge()
        initUi()
        initVideo()
        loadData()
    }

    /**
     * Resumes playback that onStop paused, and also starts playback again after initVideo on first
     * launch.
     */
    override fun onResume() {
        super.onResume()
        videoView.start()
    }

    override fun onStop() {
        super.onStop()
        videoView.pause()
    }
}
