/*
 * Runs a limited-time offer paywall: onCreate brands the screen by package name, then either shows
 * a no-network layout or loads the offer on an IO coroutine. Once the offer data is stored, a
 * purchase-restore check runs. Its result either shows the continue layout or queries the offer's
 * product details, whose flow fills productList and binds the offer UI with its image, prices,
 * discount and countdown. The continue, restore, close and policy views all go through touch
 * callbacks. Purchase success, restore results and back presses all end in the same home-routing
 * method, onSetResult. Many private helpers only forward to members of the activity passed in,
 * which the shown calls set to this activity.
 */
package com.zenlalin.lto.limited_time_offer.limited_time_offer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.LimitedTimeOfferData
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingPurchaseRestoreActivity
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingViewModel
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.PurchaseCompleteDialog
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.PurchaseRestoreState
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.paid.OnPurchasedNotifyListener
import com.ixrovel.themelibrary.paid.QueryPurchaseAsyTask

import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import touch.TouchCallback
import prefs.AppPrefs
import res.ColorIds
import res.DrawableIds
import res.Themes
import res.StringIds
import databinding.ActivityBinding
import viewmodel.LimitedOfferViewModel
import timer.OfferCountdownHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rocks.photosgallery.appbase.PhotoAppBaseActivity
import com.ixrovel.photosgallery.legalpolicy.PrivacyPolicy

import java.util.ArrayList
import java.util.Date

/**
 * Paywall activity that also receives countdown callbacks through
 * OfferCountdownHelper.TimerCallback; it must be started with a Params extra under the key
 * "params".
 */
@SuppressLint("SetTextI18n")
class LimitedTimeOfferActivity : BaseLimitedTimeOfferActivity(), OfferCountdownHelper.TimerCallback {
    /**
     * Launch arguments carried through the intent; the single Boolean is written as an Int, so the
     * reader and writer must keep the same field order.
     */
    data class Params(val isFirstTimeUser: Boolean = false) : Parcelable {

        /**
         * Any nonzero Int read back becomes true, matching the 1/0 written by writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isFirstTimeUser) 1 else 0)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through the static CREATOR field, so the companion must keep
         * this name.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the timer returned by OfferCountdownHelper.startTimer; it stays null when the offer
     * end time is zero or negative.
     */
    private var countDownTimer: CountDownTimer? = null
    private var offerData: LimitedTimeOfferData? = null
    private var selectedProduct: ProductListingData? = null
    /**
     * Read from the launching intent in onCreate; it decides where close and back presses lead.
     */
    private var fromNotification: Boolean = false
    private var purchaseCompleteDialog: PurchaseCompleteDialog? = null

    /**
     * Resolved on first access; a missing "params" extra throws here, and onBackPressed catches
     * that.
     */
    private val paramsLazy = lazy {
        intent.getParcelableExtra<Params>("params") ?: throw IllegalArgumentException("Required value was null.")
    }

    private val params: Params
        get() = paramsLazy.value

    /**
     * Inflated on first access, so setContentView in onCreate and every later binding read share
     * one view tree.
     */
    private val bindingLazy = lazy {
        ActivityBinding.inflate(layoutInflater)
    }

    private val binding: ActivityBinding
        get() = bindingLazy.value

    /**
     * viewModels() returns a Lazy, and reading its value inside this lazy block binds the
     * ViewModel to this activity's store only when it is first used.
     */
    private val offerViewModelLazy = lazy {
        viewModels<LimitedOfferViewModel>().value
    }

    private val billingViewModelLazy = lazy {
        viewModels<IapBillingViewModel>().value
    }

    private val billingViewModel: IapBillingViewModel
        get() = billingViewModelLazy.value

    private val offerViewModel: LimitedOfferViewModel
        get() = offerViewModelLazy.value

    /**
     * Replaced by each emission of the billing product list flow and empty until then;
     * purchaseOffer and bindOfferUi only use its first entry.
     */
    private var productList: List<ProductListingData> = emptyList()
    /**
     * Stays true until the IO fetch stores the offer ViewModel's theme flag; bindOfferUi reads it
     * to choose the title color.
     */
    private var lightBackground: Boolean = true
    /**
     * Empty until onCreate sets it; if getActivity returns null, toString gives "null" and every
     * package check takes the non-gallery branch.
     */
    private var appPackageName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The theme is applied after super.onCreate but before setContentView, so the inflated
        // views use it.
        setTheme(Themes.CollageMakerLightTheme)
        this.fromNotification = intent.getBooleanExtra("FROM_NOTIFICATION", false)
        window.statusBarColor = Color.parseColor("#FFFFFF")
        setContentView(binding.root)
        // When offline, no offer fetch starts and nothing in the shown code retries it.
        if (ThemeUtils.isDeviceOnline(this)) {
            fetchLimitedTimerOfferData()
        } else {
            showNoNetworkLayout()
        }
        val activity = getActivity()
        appPackageName = activity?.packageName.toString()

        // Any failure while branding is swallowed, which leaves the layout's own resources in
        // place.
        try {

            if (appPackageName == "com.ixrovel.photosgallery") {
                binding.ivOfferImage.setImageResource(DrawableIds.gallery_default_lto_img)
                binding.tvContinue.background =
                    ContextCompat.getDrawable(this, DrawableIds.shape_rect_gradient_continue_gallery)
                binding.tvContinuePremium.background =
                    ContextCompat.getDrawable(this, DrawableIds.shape_rect_gradient_continue_gallery)
                binding.ivSaveHeader.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, DrawableIds.ic_save_precent_header_gallery
                    )
                )
                binding.tvPlusTitle.text = getString(StringIds.gallery_plus)
                binding.tvPlusTitle.setTextColor(resources.getColor(ColorIds.yellow_new_ui_new))
                binding.ivClose.setBackgroundResource(DrawableIds.gallery_bg)
                binding.ivCrown.setImageResource(DrawableIds.ic_crown_gallery)
            } else {
                binding.ivOfferImage.setImageResource(DrawableIds.offer_fallback_1)
                binding.tvContinue.background =
                    ContextCompat.getDrawable(this, DrawableIds.shape_rect_gradient_continue)
                binding.tvContinuePremium.background =
                    ContextCompat.getDrawable(this, DrawableIds.shape_rect_gradient_continue)
                binding.ivSaveHeader.setImageDrawable(
                    ContextCompat.getDrawable(this, DrawableIds.ic_save_precent_header)
                )
                binding.tvPlusTitle.text = "COLLAGE\nMAKER PLUS+"
                binding.tvPlusTitle.setTextColor(resources.getColor(ColorIds.yellow_new_ui))
                binding.ivClose.setBackgroundResource(DrawableIds.collage_bg)
                binding.ivCrown.setImageResource(DrawableIds.ic_crown)
            }

        } catch (e: Throwable) {
        }

        setListeners()
        // The offer flag in preferences is cleared on every creation, including recreation.
        AppPrefs.putBoolean(AppPrefs.offerFlagKey(), false)
    }

    /**
     * Starts the restore query and then collects restoreState for the rest of the lifecycle, so
     * every later emission runs this branching again.
     */
    private fun checkForRestore() {
        if (!ThemeUtils.isDeviceOnline(this)) {
            runOnUiThread { showNoInternetToast(this) }
            return
        }
        // buildDefaultProductList reads offerData, so this must run after setOfferData; it also
        // stores the product as selected on the billing ViewModel.
        billingViewModel.queryPurchases(true, buildDefaultProductList())
        lifecycleScope.launch {
            billingViewModel.restoreState.collect { state ->
                // Either outcome shows the continue layout once an impression is stored, else queries the offer product
                when (state) {
                    PurchaseRestoreState.SUCCESS -> if (AppPrefs.ltoPaywallImpression(this@LimitedTimeOfferActivity) || AppPrefs.planSeenImpression(this@LimitedTimeOfferActivity)) {
                        showContentView(this@LimitedTimeOfferActivity)
                    } else {
                        onRestoreSuccess(this@LimitedTimeOfferActivity)
                    }

                    PurchaseRestoreState.FAIL -> if (AppPrefs.ltoPaywallImpression(this@LimitedTimeOfferActivity) || AppPrefs.planSeenImpression(this@LimitedTimeOfferActivity)) {
                        showContentView(this@LimitedTimeOfferActivity)
                    } else {
                        onRestoreSuccess(this@LimitedTimeOfferActivity)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Takes the activity explicitly because it is called from a runOnUiThread lambda.
     */
    private fun showNoInternetToast(activity: LimitedTimeOfferActivity) {
        Toast.makeText(activity, "No Internet Access! Please check your network settings and try again.", Toast.LENGTH_LONG).show()
    }

    /**
     * The IO coroutine stores the theme flag and the offer data before switching to Main to start
     * the restore check. That order matters because the check builds its product from offerData.
     * The progress bar stays visible until a later layout change hides it.
     */
    private fun fetchLimitedTimerOfferData() {
        binding.loadingProgressbar.beVisible()

        CoroutineScope(Dispatchers.IO).launch {
            getOfferViewModelFrom(this@LimitedTimeOfferActivity).isLightTheme(this@LimitedTimeOfferActivity).let {
                setLightBackground(this@LimitedTimeOfferActivity, it)
            }
            getOfferViewModelFrom(this@LimitedTimeOfferActivity).getOfferData(this@LimitedTimeOfferActivity).let { offerData ->
                setOfferData(this@LimitedTimeOfferActivity, offerData)
                withContext(Dispatchers.Main) {
                    getBindingFrom(this@LimitedTimeOfferActivity).loadingProgressbar.beVisible()
                    startRestoreCheck(this@LimitedTimeOfferActivity)
                }
            }
        }

        // Runs on the main-bound lifecycle scope, independent of the IO fetch, and lasts until the
        // activity is destroyed.
        lifecycleScope.launch {
            billingViewModel.purchaseSuccessFlow().collect { purchaseSuccess ->
                if (purchaseSuccess) {
                    onPurchaseSuccess(this@LimitedTimeOfferActivity)
                    // Stores the selected product id, or an empty string when purchaseOffer never
                    // picked one.
                    getBillingViewModelFrom(this@LimitedTimeOfferActivity).persistRecentlyPurchasedProduct(
                        this@LimitedTimeOfferActivity,
                        getSelectedProductFrom(this@LimitedTimeOfferActivity)?.productIdPurchase.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Strips a trailing zero fraction, for example "$4.00" becomes "$4" and "$4.0" becomes "$4";
     * any other price is returned unchanged.
     */
    private fun trimPriceZeros(productPrice: String): String {
        return when {
            // replace removes every occurrence of the suffix, not only the one at the end.
            productPrice.endsWith(".00") -> productPrice.replace(".00", "")
            productPrice.endsWith(".0") -> productPrice.replace(".0", "")
            else -> productPrice
        }
    }


    /**
     * Buys the first listed product. The network check and the empty-list check each show a toast
     * and return before any billing call.
     */
    private fun purchaseOffer() {
        if (!ThemeUtils.isDeviceOnline(this)) {
            Toast.makeText(this, "No Internet Access! Please check your network settings and try again.", Toast.LENGTH_LONG).show()
            return
        } else if (productList.isEmpty()) {
            Toast.makeText(this, "Something went wrong.Please try again later", Toast.LENGTH_LONG).show()
            return
        }

        selectedProduct = productList[0]

        // A subType equal to "true", ignoring case, is passed as the final flag, which is false
        // for the empty subType these products are built with.
        selectedProduct?.let { productData ->
            billingViewModel.launchPurchaseFlow(
                productData.productDetails, null, this, "", productData.subType.equals("true", true)
            )
            Log.d("kjsjbdhvsdhvdsv","productDetails = ${productData.productDetails} ")
            Log.d("kjsdbccjhsdc", "o-1")
        }

        // Runs whether or not a product was selected, after the purchase flow is launched.
        billingViewModel.onPurchaseClicked()
        Log.d("kjsdbccjhsdc", "o-2")
    }

    /**
     * Restores purchases. For the gallery package it queries purchases in place; otherwise it
     * opens the restore activity for a result.
     */
    private fun onClickRestorePurchase() {
        if (!ThemeUtils.isDeviceOnline(this)) {
            Log.d("lto_purchase","network failure")
            Toast.makeText(this, "No Internet Access! Please check your network settings and try again.", Toast.LENGTH_LONG).show()
            return
        }
        Log.d("lto_purchase","data list = ${productList}")
        if (productList.isEmpty()) {
            Log.d("lto_purchase","empty data list = ${productList}")
            Toast.makeText(this, "Something went wrong.Please try again later", Toast.LENGTH_LONG).show()
            return
        }
        // The finishing and destroyed checks run on the IO thread, before any navigation.
        CoroutineScope(Dispatchers.IO).launch {
            if (!isFinishing && !isDestroyed) {
                if (getPackageNameFrom(this@LimitedTimeOfferActivity) == "com.ixrovel.photosgallery") {
                    Log.d("jhsdvhsddvsd","onClickRestorePurchase: p-1")
                    queryPurchase(this@LimitedTimeOfferActivity)
                } else {
                    Log.d("jhsdvhsddvsd","onClickRestorePurchase: p-2")
                    val params = IapBillingPurchaseRestoreActivity.Params(isNavFromLimitedTimeOfferScreen = true, limitedTimeOfferData = getOfferDataFrom(this@LimitedTimeOfferActivity))

                    withContext(Dispatchers.Main) {
                        // Request code 20000 is the value onActivityResult checks before routing
                        // home.
                        IapBillingPurchaseRestoreActivity.start(this@LimitedTimeOfferActivity, 20000, params)
                    }
                }
            }
        }
    }

    /**
     * Reached when no paywall impression is stored; it shows the progress bar again while the
     * offer product details load.
     */
    private fun reloadOffer() {
        binding.loadingProgressbar.beVisible()
        queryInAppProductDetails(offerData)
    }

    private fun resetTimerText(activity: LimitedTimeOfferActivity) {
        activity.binding.tvTimer.text = "00 : 00 : 00"
    }

    /**
     * Sends the user to the home screen of the hosting app and finishes this activity. If the
     * class lookup or start throws, the failure is only logged and the paywall stays open.
     */
    private fun onSetResult() {
        Log.d("Exception_heelo", "onSetResult 1 : $appPackageName")

        if (appPackageName == "com.ixrovel.photosgallery") {
            try {
                val intent = Intent(
                    this@LimitedTimeOfferActivity, PhotoAppBaseActivity::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("continue_dialog_btn_clicked", true)
                }
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Log.d("Exception_heelo", e.toString())
            }
        } else {
            try {
                // The home class is looked up by name at runtime, so a missing class raises
                // ClassNotFoundException, which is caught below.
                val intent = Intent(this@LimitedTimeOfferActivity, Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Log.d("Exception_heelo", e.toString())
            }
        }
    }

    /**
     * Shows the continue layout and hides the offer scroll view, the opposite of showOfferLayout.
     */
    private fun showOfferContent() {
        binding.loadingProgressbar.beGone()
        binding.llContinueParent.beVisible()
        binding.scrlView.beGone()
    }

    /**
     * Builds a one-item list from the offer's purchase id, which is null when no offer data
     * loaded, and also marks it as the billing ViewModel's selected product.
     */
    private fun buildDefaultProductList(): List<ProductListingData> {

        val product = ProductListingData(
            active = "true", subType = "", productIdPurchase = offerData?.productIdPurchase, sortSequence = 0, productDetails = null
        )
        billingViewModel.setSelectedProduct(product)
        return listOf(product)
    }

    /**
     * Asks billing for details of the offer's product and collects the product list flow. Each
     * emission replaces productList; a non-empty list binds the offer UI.
     */
    private fun queryInAppProductDetails(offer: LimitedTimeOfferData?) {

        val products = ArrayList<ProductListingData>()
        val product = ProductListingData(
            active = "true", subType = "", productIdPurchase = offer?.productIdPurchase, sortSequence = 0, productDetails = null
        )
        products.add(product)
        CoroutineScope(Dispatchers.IO).launch {
            getBillingViewModelFrom(this@LimitedTimeOfferActivity).setSelectedProduct(product)
            getBillingViewModelFrom(this@LimitedTimeOfferActivity).queryPurchases(false, products)
            getBillingViewModelFrom(this@LimitedTimeOfferActivity).productListFlow().collect {
                setProductList(this@LimitedTimeOfferActivity, it)
                withContext(Dispatchers.Main) {
                    if (getProductListFrom(this@LimitedTimeOfferActivity) != null && getProductListFrom(this@LimitedTimeOfferActivity).isNotEmpty()) {
                        showOffer(this@LimitedTimeOfferActivity)
                    } else {
                        // An empty list hides the progress bar and shows a toast only when the
                        // offer has no subscription id; otherwise the progress bar stays visible.
                        if (offer?.productIdSub.isNullOrEmpty()) {
                            getBindingFrom(this@LimitedTimeOfferActivity).loadingProgressbar.beGone()
                            Toast.makeText(this@LimitedTimeOfferActivity, "Something Went wrong.Please try again later", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a successful return from the restore activity started with request code 20000 routes
     * home; other results leave the paywall open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20000 && resultCode == RESULT_OK) {
            onSetResult()
        }
    }

    /**
     * After 200 ms on the main looper, finishes the paywall and opens the home screen with a scale
     * animation, but only while the activity is still alive.
     */
    private fun scheduleRelaunch() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (ThemeUtils.getActivityIsAlive(this)) {
                finish()
                try {
                    Log.d("restorePurchase", "onClickRestorePurchase: p-8")
                    val intent = Intent(this, PhotoAppBaseActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                    overridePendingTransition(
                        com.ixrovel.themelibrary.R.anim.scale_to_center,
                        com.ixrovel.themelibrary.R.anim.scaleup
                    )
                } catch (e: ClassNotFoundException) {
                    Log.e("restorePurchase", "onClickRestorePurchase: p-9", e)
                }
            }
        }, 200L)
    }

    /**
     * Builds a purchase query task for the gallery package. Its notify listener relaunches home
     * when the user is premium, and its callback shows a toast based on the size of the purchase
     * list.
     */
    private fun restorePremiumScreen() {
        try {
            val queryInventoryAsync = QueryPurchaseAsyTask(this, object : OnPurchasedNotifyListener {
                override fun onPurchasedNotifyUI() {
                    Log.d("restorePurchase","onClickRestorePurchase: p-3")
                    if (ThemeUtils.isPremiumUser()) {
                        executeOnUiThread { onPurchasedUi(this@LimitedTimeOfferActivity) }
                    }
                }
            })
            Log.d("restorePurchase","onClickRestorePurchase: p-4")
            queryInventoryAsync.callback = {
                Log.d("restorePurchase","onClickRestorePurchase: p-5")
                Log.d("restorePurchase", "m-1 : ${ThemeUtils.purchase_list_size}")
                runOnUiThread {
                    when {
                        // Any count above zero shows "Purchased"; zero or less shows the
                        // not-premium string.
                        ThemeUtils.purchase_list_size > 0 -> {
                            Log.d("restorePurchase","onClickRestorePurchase: p-6")
                            Toast.makeText(
                                this@LimitedTimeOfferActivity,
                                "Purchased",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> {
                            Log.d("restorePurchase","onClickRestorePurchase: p-7")
                            Log.d("kjsdbvjkbjbvjkfvs", "invoke - 2 : SHOWING NOT-PREMIUM")
                            Log.d("jshdhcjsdsdv","u-1")
                            Toast.makeText(
                                this,
                                queryInventoryAsync.context.getString(StringIds.not_premium),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("restorePremiumScreen", "Error querying purchases", e)
        }
    }

    /**
     * Fills the offer screen from offerData and the first product. It runs only when both are
     * present; otherwise it shows an error toast.
     */
    private fun bindOfferUi() {
        if (productList.isNotEmpty() && offerData != null) {
            Log.d("OFFER_SCREEN", offerData?.imageUrl.toString())
            if (!isFinishing && !isDestroyed) {
                Glide.with(this@LimitedTimeOfferActivity)
                    .load(offerData?.imageUrl)
                    .placeholder(DrawableIds.offer_fallback_1)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            getBindingFrom(this@LimitedTimeOfferActivity).ivOfferImage.setImageDrawable(resource)
                            Log.d("heelo_image", "onResourceReady")
                            // Returning true tells Glide the listener handled the result, which is
                            // why the drawable is set manually above.
                            return true
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            try {
                                Log.d("heelo_image", "onLoadFailed")
                                getBindingFrom(
                                    this@LimitedTimeOfferActivity
                                ).ivOfferImage.setImageResource(DrawableIds.offer_fallback_1)
                            } catch (e: Exception) {
                                Log.d("heelo_image", "onLoadFailed $e")
                            }
                            // Returning false leaves Glide to finish its own failure handling
                            // after the fallback image is set.
                            return false
                        }

                    }).into(binding.ivOfferImage)
            }
            binding.tvOfferTitle.text = offerData?.title
            // On a dark background the title is switched to white; on a light one it keeps its
            // layout color.
            if (!lightBackground) {
                binding.tvOfferTitle.setTextColor(resources.getColor(ColorIds.white))
            }
            binding.tvOfferSubtitle.text = offerData?.description
            
            val productData = productList[0]
            // An empty percent from calculateDiscountPercent leaves only the "Off" suffix in the
            // view.
            binding.tvDiscount.text = calculateDiscountPercent(productData.price, productData.showPrice) + getString(StringIds.Off)
            Log.d("kjsjbdhvsdhvdsv","price = ${productData.price}, showPrice = ${productData.showPrice}")
            // offerEndTime is passed as an absolute time; a missing value becomes 0, which shows
            // the zeroed timer text.
            startCountdown(offerData?.offerEndTime ?: 0L)
            binding.tvShowPrice.text = trimPriceZeros(productData.showPrice ?: "")
            // Renders as the trimmed price, a slash and the plan duration, for example "$4
            // /month".
            binding.tvPrice.text = "${trimPriceZeros(productData.price ?: "")} /${offerData?.planDuration}"
            binding.llNoNetwork.beGone()
            runOnUiThread { showOfferLayout(this) }
        } else {
            Toast.makeText(
                this@LimitedTimeOfferActivity, "Something Went wrong.Please try again later", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows the offer scroll view and hides the continue layout and progress bar.
     */
    private fun showOfferLayout(activity: LimitedTimeOfferActivity) {
        activity.binding.loadingProgressbar.beGone()
        activity.binding.scrlView.beVisible()
        activity.binding.llContinueParent.beGone()
    }

    /**
     * Pads the scroll view by 56% of the screen height, for example 2000 px becomes 1120 px, then
     * wires each clickable view through TouchCallback.
     */
    private fun setListeners() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val padding = (height * 0.56)
        binding.scrlView.setPadding(0, padding.toInt(), 0, 0)
        binding.tvTermsAndUse.setOnTouchListener(object : TouchCallback() {
            override fun onTouchAction() {
                if (!ThemeUtils.isDeviceOnline(this@LimitedTimeOfferActivity)) {
                    Toast.makeText(
                        this@LimitedTimeOfferActivity, "No Internet Access! Please check your network settings and try again.", Toast.LENGTH_LONG
                    ).show()
                    return
                }
                // This check reads the activity's own packageName rather than appPackageName; only
                // the gallery branch swallows a failure to start the browser.
                if (packageName == "com.ixrovel.photosgallery") {
                    runCatching {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://pp.studio-a.example/"))
                        )
                    }
                } else {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://pp.studio-b.example/"))
                    )
                }
            }
        })
        binding.tvPrivacyPolicy.setOnTouchListener(object : TouchCallback() {
            override fun onTouchAction() {
                if (!ThemeUtils.isDeviceOnline(this@LimitedTimeOfferActivity)) {
                    Toast.makeText(this@LimitedTimeOfferActivity, "No Internet Access! Please check your network settings and try again.", Toast.LENGTH_LONG).show()
                    return
                }

                // Each branch opens an in-app policy screen with a title and URL extra; a missing
                // policy class is logged and nothing opens.
                if (appPackageName == "com.ixrovel.photosgallery") {
                    try {
                        val intent = Intent(this@LimitedTimeOfferActivity, PrivacyPolicy::class.java).apply {
                            putExtra("title", "Privacy Policy")
                            putExtra("url", "https://www.player-a.example/gallery-policy")
                        }
                        startActivity(intent)
                    } catch (e: ClassNotFoundException) {
                        Log.e("Error", "PrivacyPolicy class not found", e)
                    }
                } else {
                    try {
                        val combinedIntentClass = Class.forName("edit.collage.photoeditor.collagemaker.storycreator.PrivacyPolicy")
                        val intent = Intent(this@LimitedTimeOfferActivity, combinedIntentClass).apply {
                            putExtra("title", "Privacy Policy")
                            putExtra("url", "https://www.studio-b.example/privacy")
                        }
                        startActivity(intent)

                    } catch (e: ClassNotFoundException) {
                        Log.e("Error", "PrivacyPolicy class not found", e)
                    }
                }
            }
        })
        binding.tvContinue.setOnTouchListener(object : TouchCallback() {
            override fun onTouchAction() {
                Log.d("jhvcjhvsdccsd","setListeners: x-1")
                // Any exception from the purchase flow is swallowed, so a failed tap does nothing
                // visible.
                runCatching {
                    callPurchaseOffer(this@LimitedTimeOfferActivity)
                }
            }

        })
        binding.ivClose.setOnTouchListener(object : TouchCallback() {
            override fun onTouchAction() {
                // From a notification, close opens the notification screen; otherwise it routes
                // home through onSetResult.
                if (fromNotification) {
                    onBackFromNotification(this@LimitedTimeOfferActivity)
                } else {
                    goToHome(this@LimitedTimeOfferActivity)
                }
            }
        })
        binding.tvRestorePurchase.setOnTouchListener(object : TouchCallback() {
            override fun onTouchAction() {
                Log.d("lto_purchase", "setListeners: restore clicked")
                runCatching {
                    callRestorePurchase(this@LimitedTimeOfferActivity)
                }
            }

        })
        // The premium continue button routes home without any purchase check.
        binding.tvContinuePremium.setOnTouchListener(object : TouchCallback() {
            override fun onTouchAction() {
                Log.d("jhvcjhvsdccsd","setListeners: x-2")
                Log.d("kjsdbjsdvsdvsdv", "setListeners: r-1")
                goToHome(this@LimitedTimeOfferActivity)
            }

        })
    }

    /**
     * Shows only the no-network layout; bindOfferUi hides it again after a later successful load.
     */
    private fun showNoNetworkLayout() {
        binding.llNoNetwork.beVisible()
        binding.loadingProgressbar.beGone()
        binding.scrlView.beGone()
    }

    /**
     * Creates the dialog once and reuses it on later purchase successes; its callback routes home.
     */
    private fun showPurchaseCompleteDialog() {
        if (purchaseCompleteDialog == null) {
            Log.d("kjsdbjsdvsdvsdv", "setListeners: r-2")
            purchaseCompleteDialog = PurchaseCompleteDialog(this) {
                goToHome(this)
            }
        }

        purchaseCompleteDialog!!.show()
    }

    /**
     * Opens the home screen in a new, cleared task with a notification flag extra; this activity
     * does not call finish here.
     */
    private fun openNotificationScreen() {
        try {
            val homeActivityClass = PhotoAppBaseActivity::class.java
            val intent = Intent(this, homeActivityClass).apply {
                putExtra("notification_screen_", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Log.e("LaunchError", "Activity class not found!")
        }
    }

    /**
     * Converts the absolute end time into remaining milliseconds, for example an end 10,000 ms
     * after now passes 10000 to the helper.
     */
    private fun startCountdown(offerRemainingTime: Long) {
        if (offerRemainingTime > 0) {
            val countdownHelper = OfferCountdownHelper(this)
            countdownHelper.setTimerCallback(this)
            countDownTimer = countdownHelper.startTimer(offerRemainingTime - Date().time, binding.tvTimer, true)
        } else {
            binding.tvTimer.text = "00 : 00 : 00"
        }
    }

    /**
     * runOnUiThread runs at once on the main thread and posts there otherwise, so the text reset
     * is safe from either.
     */
    override fun onTimerFinish() {
        runOnUiThread { resetTimerText(this) }
    }

    /**
     * From a notification, back opens the notification screen and skips super, so this activity is
     * not finished by back. Otherwise, first-time users are routed home before the default back
     * handling runs.
     */
    override fun onBackPressed() {
        if (fromNotification) {
            openNotificationScreen()
        } else {
            try {
                // Reading params throws when the extra is missing; the catch lets the default back
                // handling still run.
                if (params?.isFirstTimeUser == true) {
                    onSetResult()
                }
            } catch (e: Throwable) {
            }
            super.onBackPressed()
        }
    }

    /**
     * Launches the paywall with the required Params extra under the key that paramsLazy reads.
     */
    companion object Launcher {
        private fun createIntent(context: Context, params: Params): Intent {
            return Intent(context, LimitedTimeOfferActivity::class.java).apply {
                putExtra("params", params)
            }
        }

        fun start(context: Activity, params: Params) {
            context.startActivity(createIntent(context, params))
        }

    }
    /**
     * This and the helpers below only forward to a member of the activity passed in, whether a
     * field read, a field write or a method call.
     */
    private fun startRestoreCheck(activity: LimitedTimeOfferActivity) {
        activity.checkForRestore()
    }

    private fun getPackageNameFrom(activity: LimitedTimeOfferActivity) = activity.appPackageName

    private fun getBindingFrom(activity: LimitedTimeOfferActivity) = activity.binding

    private fun getBillingViewModelFrom(activity: LimitedTimeOfferActivity) = activity.billingViewModel

    private fun getOfferDataFrom(activity: LimitedTimeOfferActivity) = activity.offerData

    private fun getOfferViewModelFrom(activity: LimitedTimeOfferActivity) = activity.offerViewModel

    private fun getProductListFrom(activity: LimitedTimeOfferActivity) = activity.productList

    private fun onRestoreSuccess(activity: LimitedTimeOfferActivity) {
        activity.reloadOffer()
    }

    private fun showContentView(activity: LimitedTimeOfferActivity) {
        activity.showOfferContent()
    }

    private fun onPurchasedUi(activity: LimitedTimeOfferActivity) {
        activity.scheduleRelaunch()
    }

    private fun queryPurchase(activity: LimitedTimeOfferActivity) = activity.restorePremiumScreen()

    private fun showOffer(activity: LimitedTimeOfferActivity) {
        activity.bindOfferUi()
    }

    private fun setOfferData(activity: LimitedTimeOfferActivity, data: LimitedTimeOfferData?) {
        activity.offerData = data
    }

    private fun setProductList(activity: LimitedTimeOfferActivity, list: List<ProductListingData>) {
        activity.productList = list
    }

    private fun setLightBackground(activity: LimitedTimeOfferActivity, light: Boolean) {
        activity.lightBackground = light
    }

    private fun onPurchaseSuccess(activity: LimitedTimeOfferActivity) {
        activity.showPurchaseCompleteDialog()
    }

    private fun onBackFromNotification(activity: LimitedTimeOfferActivity) {
        activity.openNotificationScreen()
    }

    private fun getSelectedProductFrom(activity: LimitedTimeOfferActivity) = activity.selectedProduct

    private fun callPurchaseOffer(activity: LimitedTimeOfferActivity) {
        activity.purchaseOffer()
    }

    private fun callRestorePurchase(activity: LimitedTimeOfferActivity) {
        activity.onClickRestorePurchase()
    }

    private fun goToHome(activity: LimitedTimeOfferActivity) {
        activity.onSetResult()
    }

    /**
     * Strips every non-digit from both prices, then computes the integer percent drop. For example
     * "$4.99" and "$9.99" become 499 and 999, giving (999 - 499) * 100 / 999 = 50, so "50%" is
     * returned. Null, zero or unparsable input returns an empty string.
     */
    private fun calculateDiscountPercent(price: String?, showPrice: String?): String {
        try {
            val priceInt = price?.replace("[^0-9]".toRegex(), "")?.toInt()
            val showPriceInt = showPrice?.replace("[^0-9]".toRegex(), "")?.toInt()

            return if (priceInt != null && showPriceInt != null && priceInt > 0 && showPriceInt > 0) {
                val discountPercent = ((showPriceInt - priceInt) * 100) / showPriceInt

                "$discountPercent%"
            } else {
                ""
            }
        } catch (e: Exception) {
            return ""
        }
    }
}
