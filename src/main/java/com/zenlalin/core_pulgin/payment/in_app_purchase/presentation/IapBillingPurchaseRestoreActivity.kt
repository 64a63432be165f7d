/*
 * Shows a restore-purchase screen that waits one second, checks connectivity, asks the view model
 * to load in-app packs from the JSON passed in the launch intent, and then swaps the loading
 * animation for a success or error animation according to the view model's restore state. Each
 * product list the view model emits triggers loadPurchasedItems, and restoreState emissions of
 * SUCCESS or FAIL drive the UI. The Done button's label carries the outcome: its text decides
 * whether a tap finishes with RESULT_OK or opens IapNewBillingActivity. Callers must launch it
 * through start so that Params is present in the intent.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.isNetworkConnected
import app.premium.PremiumChecker
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.util.hide
import app.util.show
import com.airbnb.lottie.LottieAnimationView
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.LimitedTimeOfferData
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.PurchaseRestoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

class IapBillingPurchaseRestoreActivity :
    GeneratedIapPurchaseRestoreActivity() {

    /**
     * Read lazily, so a missing extra throws only on first access, which happens inside
     * setupDataList after the one-second delay.
     */
    private val params: Params by lazy {
        intent.getParcelableExtra(PARAM_KEY)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Launch arguments carried as a Parcelable extra; of these, only defaultLocalPackJson is read
     * here, and it is passed to fetchInAppPacks.
     */
    @Parcelize
    data class Params(
        val defaultLocalPackJson : String = "",
        val isNavFromLimitedTimeOfferScreen : Boolean = false,
        var limitedTimeOfferData: LimitedTimeOfferData? = null
    ) : Parcelable

    companion object {
        private const val PARAM_KEY = "params"

        private fun createIntent(context: Context, params: Params): Intent {
            return Intent(context, IapBillingPurchaseRestoreActivity::class.java).apply {
                putExtra(PARAM_KEY, params)
                // With CLEAR_TOP plus SINGLE_TOP, if an instance already sits in the task, the
                // activities above it are cleared and that instance receives the intent instead of
                // a new one being created.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
        }

        /**
         * Takes an Activity because startActivityForResult needs one; the caller receives
         * RESULT_OK through onActivityResult with this requestCode.
         */
        fun start(context: Activity, requestCode: Int, params: Params) {
            context.startActivityForResult(
                createIntent(context, params),
                requestCode
            )
        }

    }

    private val viewModel: IapBillingViewModel by viewModels()
    private lateinit var lottieRestoreLoading: LottieAnimationView
    private lateinit var lottieRestoreSuccessful: LottieAnimationView
    private lateinit var lottieRestoreError: LottieAnimationView
    private lateinit var btnDone: Button
    private lateinit var tvMsg: TextView
    private var productList = listOf<ProductListingData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockScreenToPortrait()
        initUi()

        // Posting on a view runs the delayed call on the main thread; initUi must run first
        // because the state handlers touch these views.
        lottieRestoreLoading.postDelayed({ setupDataList() }, 1000)
    }

    private fun initUi() {
        setContentView(LayoutIds.activity_iap_billing_restore_purchase)
        lottieRestoreLoading = findViewById(ViewIds.lottieLoading)
        lottieRestoreSuccessful = findViewById(ViewIds.lottieSuccessful)
        lottieRestoreError = findViewById(ViewIds.lottieError)
        btnDone = findViewById(ViewIds.btnDone)
        tvMsg = findViewById(ViewIds.tvMsg)
    }


    private fun setupDataList() {
        // Without network, only a toast is shown and no collectors are started, so the screen
        // stays in its initial state.
        if (!isNetworkConnected()) {
            runOnUiThread {
                showNoInternetToast(this)
            }
            return
        }

        // Load local data
        viewModel.fetchInAppPacks(params.defaultLocalPackJson, true)

        // Observe product data
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Every emission replaces productList and calls loadPurchasedItems again, so
                // repeated emissions repeat the purchase query.
                viewModel.productListFlow().collect { list ->
                    productList = list
                    viewModel.loadPurchasedItems()
                }
            }
        }
        lifecycleScope.launch {
            // Only SUCCESS and FAIL change the UI; any other state is ignored. Both collectors
            // live in lifecycleScope and stop when the activity is destroyed.
            viewModel.restoreState.collect {
                when (it) {
                    PurchaseRestoreState.SUCCESS -> {
                        showSuccessState()
                    }

                    PurchaseRestoreState.FAIL -> {
                        showErrorState()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun showNoInternetToast(activity: IapBillingPurchaseRestoreActivity) {
        Toast.makeText(
            activity,
            "No Internet Access! Please check your network settings and try again.",
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showSuccessState() {
        runOnUiThread {
            applySuccessState(this)
        }
    }

    /**
     * Hides both other animations, so only one state animation is visible regardless of which
     * state arrived earlier.
     */
    private fun applySuccessState(activity: IapBillingPurchaseRestoreActivity) {
        activity.btnDone.show()
        activity.btnDone.text = activity.resources.getString(StringResources.continue_purchase)
        activity.tvMsg.text = activity.resources.getString(StringResources.restore_purchase_success)
        activity.lottieRestoreLoading.hide()
        activity.lottieRestoreError.hide()
        activity.lottieRestoreSuccessful.show()
    }

    private fun showErrorState() {
        // When a failure coincides with lost connectivity, only the toast appears, so the error
        // animation and Go Premium label show only when the network is up.
        if (!isNetworkConnected()) {
            showNoInternetToast(this)
        } else {
            runOnUiThread {
                applyErrorState(this)
            }
        }
    }

    private fun applyErrorState(activity: IapBillingPurchaseRestoreActivity) {
        activity.btnDone.show()
        activity.btnDone.text = activity.resources.getString(StringResources.go_premium)
        activity.tvMsg.text = activity.resources.getString(StringResources.restore_purchase_error)
        activity.lottieRestoreLoading.hide()
        activity.lottieRestoreSuccessful.hide()
        activity.lottieRestoreError.show()
    }

    /**
     * The result carries an empty intent, so the caller can tell the outcome only by RESULT_OK.
     */
    private fun finishWithResult() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()

    }


    fun openPremiumScreen() {
        try {
            // A failure to read the asset or to start the billing screen is caught, leaving this
            // screen open with a toast.
            val jsonString = PremiumChecker.readAssetText(this, "IapDefaultJsonData");
                Log.d("openPremiumScreen","try"+jsonString)
                IapNewBillingActivity.start(
                    this, 10000,
                    IapNewBillingActivity.Params(
                        defaultLocalPackJson = jsonString,
                    )
                )
            this.finish()
        } catch (e: Exception) {
            Log.d("openPremiumScreen","catch")
            Toast.makeText(this,"Something went wrong.",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Routes by comparing the button's current text with the same string resources that
     * applySuccessState and applyErrorState set. If the text matches neither, the tap does
     * nothing. Changing a label in only one place would break this routing.
     */
    fun onClickBtn(view: View) {
        when {
            btnDone.text.equals(resources.getString(StringResources.continue_purchase)) -> {
                finishWithResult()
            }

            btnDone.text.equals(resources.getString(StringResources.go_premium)) -> {
                openPremiumScreen()
            }
        }
    }

}
