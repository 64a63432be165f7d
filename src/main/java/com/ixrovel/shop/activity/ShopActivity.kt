/*
 * Shows a three-page shop pager (Sticker, Background, Neons) and picks the opening page from the
 * "Selected_Item" extra or, when that extra is missing, from a tab index saved in PrefsStore.
 * Header clicks, page swipes and binding.pageIndex stay in step, and every selected position is
 * saved back under the same key. For two specific package names, a crown button is shown only
 * while ads apply; it opens a purchase screen. A RESULT_OK with request code 10000 or 20000 clears
 * cached ads and relaunches a home screen. Between onStart and onStop the activity listens on
 * EventBus, and each Message event collects the view model's data flows again.
 */
package com.ixrovel.shop.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ads.AdUnits
import shop.adapters.DataTypePagerAdapter
import app.resources2.ActivityIntentFactory
import app.resources2.Message
import common.R
import app.binding2.ShopActivityBinding
import app.premium.PremiumChecker
import app.premium.PrefsStore
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity
import com.ixrovel.shop.viewmodel.ShopViewModel
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.loadInterstitialAd
import com.ixrovel.themelibrary.showNetworkSheet
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rocks.PremiumPackScreenNot

class ShopActivity : ShopActivityBase() {


    /**
     * Inflated on first access, which is setContentView in onCreate; later helpers reach the same
     * instance through the activity parameter.
     */
    private val binding by lazy {
        ShopActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy { ViewModelProvider(this)[ShopViewModel::class.java] }
    /**
     * Read once from the launching intent; if the intent or the extra is missing, this is false.
     */
    val withoutEditScreen: Boolean by lazy {
        intent?.getBooleanExtra("without_edit_screen", false) ?: false
    }

    val selectedItem: Boolean by lazy {
        intent?.getBooleanExtra("Selected_Item1", false) ?: false
    }
    /**
     * Defaults to -1 when no "categoryId" extra was passed; it is given to the pager adapter only
     * when the extra names a tab.
     */
    val categoryId: Int by lazy {
        intent?.getIntExtra("categoryId", -1) ?: -1
    }
    /**
     * Makes sure setCategoryId runs at most once for this activity instance.
     */
    private var firstRun = true

    /**
     * Posts to the main looper with a 400 ms delay. If the activity is still alive, it finishes
     * this screen and starts the home activity, found by class name. Because runCatching wraps the
     * lookup, a missing class leaves the activity finished with nothing new started.
     */
    private fun restartApp(activity: AppCompatActivity) {
        Handler(Looper.getMainLooper()).postDelayed({
            runCatching {
                if (ThemeUtils.getActivityIsAlive(activity)) {
                    finish()
                    runCatching {
                        val intent = Intent(
                            activity,
                            Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity")
                        )
                        // NEW_TASK together with CLEAR_TASK empties the current task, so the home
                        // screen is the only activity left in it.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        overridePendingTransition(
                            R.anim.scale_to_center,
                            R.anim.scaleup
                        )
                    }

                }
            }

        }, 400)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Routes view inflation through ViewPump; a null base context throws here because of the
        // non-null assertion.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10000 is the request code launchIapBillingActivity passes to IapNewBillingActivity.
        // Either code with RESULT_OK counts as a finished purchase.
        if ((requestCode == 10000 && resultCode == Activity.RESULT_OK) ||
            (requestCode == 20000 && resultCode == Activity.RESULT_OK)
        ) {
            // Clears the cached native, exit and interstitial ads, so the relaunched app begins
            // without them.
            NativeAdSingleton.setNativeAd(null)
            NativeAdSingleton.setNativeAdExit(null)
            EntryInterstitialSingletone.getInstance().setInterstitial(null)
            restartApp(this)
        } else {
            // A cancelled or failed result shows an interstitial. A RESULT_OK with any other
            // request code does nothing.
            if (resultCode != Activity.RESULT_OK) {
                EntryInterstitialSingletone.showInterstitialAd(this)
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The base call handles the back press first; the interstitial is shown afterwards, and
        // only to non-premium users.
        super.onBackPressed()
        if (PremiumChecker.isNotPremium()) {
            EntryInterstitialSingletone.showInterstitialAd(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val packName = packageName


        // The premium check runs on IO, and the result is applied on Main because it changes a
        // view. For any other package name, the crown button keeps its layout visibility.
        if (packName == "collagemaker.photoeditor.postcreator") {
            this.lifecycleScope.launch(Dispatchers.IO) {
                val adsValue = !PremiumChecker.isPremiumUser()

                withContext(Dispatchers.Main) {
                    applyPremiumState(adsValue, this@ShopActivity)
                }
            }

        } else if (packName == "com.ixrovel.photosgallery"){
            this.lifecycleScope.launch(Dispatchers.IO) {
                // Ads stay on for non-premium users, and also for ad-free users without
                // all-access. For example, ad-free true and all-access false gives true, so the
                // button is visible.
                val adsValue =
                    ThemeUtils.isNotPremiumUser() || (ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess())

                withContext(Dispatchers.Main) {
                    applyPremiumState(adsValue, this@ShopActivity)
                }
            }
        }


        // This button opens the purchase flow; it does not navigate back.
        binding.backButton.setOnClickListener {
            launchIapBillingActivity()
        }

        val viewPager = binding.viewPager

        val viewPagerAdapter = DataTypePagerAdapter(supportFragmentManager)
        viewPager.adapter = viewPagerAdapter

        val selectedTab = intent.getStringExtra("Selected_Item")

        // Any exception thrown while choosing the tab is swallowed, leaving the pager on page 0.
        runCatching {
            when (selectedTab) {
                "Sticker" -> {
                    // Header mapping used throughout: page 0 is actionText, 1 is titleView, 2 is
                    // descriptionText.
                    binding.pageIndex = binding.actionText.id
                    try {
                        binding.viewPager.currentItem = 0
                        if (firstRun) {
                            viewPagerAdapter.setCategoryId(categoryId)
                            firstRun = false
                        }
                    } catch (ex: Exception) {
                    }
                }
                "Background" -> {
                    binding.pageIndex = binding.titleView.id

                    try {
                        viewPager.currentItem = 1
                        Log.d("intIndex_catId", "shop act $categoryId")
                        if (firstRun) {
                            viewPagerAdapter.setCategoryId(categoryId)
                            firstRun = false
                        }
                    } catch (ex: Exception) {
                    }
                }
                "Neons" -> {
                    binding.pageIndex = binding.descriptionText.id

                    try {
                        viewPager.currentItem = 2
                        if (firstRun) {
                            viewPagerAdapter.setCategoryId(categoryId)
                            firstRun = false
                        }
                    } catch (ex: Exception) {
                    }
                }
                else -> {
                    // No tab requested: reopen the last selected tab
                    this.lifecycleScope.launch(Dispatchers.IO) {
                        // A stored value of 0L, also the default on first launch, reopens the
                        // Sticker page.
                        val lastTab = PrefsStore.getLongPref("LAST_SHOP_TAB_NEW", 0L)

                        withContext(Dispatchers.Main) {
                            runLastShopTab(this@ShopActivity, lastTab)
                        }
                    }
                }
            }
        }

        // Loads an interstitial here so that the back press and cancelled results have one ready.
        preloadInterstitialAd()

        // collect() with no action runs the flow only for its side effects. It is tied to
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        this.lifecycleScope.launch {
            viewModel.getAllData().collect()
        }

        binding.actionText.setOnClickListener { view: View ->
            binding.pageIndex = view.id
            viewPager.currentItem = 0
        }
        binding.titleView.setOnClickListener { view: View ->
            binding.pageIndex = view.id
            viewPager.currentItem = 1
        }
        binding.descriptionText.setOnClickListener { view: View ->
            binding.pageIndex = view.id
            viewPager.currentItem = 2
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This fires for both swipes and programmatic page changes, so header state and the
            // saved tab follow every page switch.
            override fun onPageSelected(position: Int) {

                when (position) {

                    0 -> binding.pageIndex = binding.actionText.id
                    1 -> binding.pageIndex = binding.titleView.id
                    2 -> binding.pageIndex = binding.descriptionText.id
                }

                this@ShopActivity.lifecycleScope.launch(Dispatchers.IO) {
                    // Written on IO. The else branch in onCreate reads it back when no tab was
                    // requested.
                    PrefsStore.putLongPref("LAST_SHOP_TAB_NEW", position.toLong())
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


    }


    private fun preloadInterstitialAd() {

        // Loads only when no interstitial is cached and the user is not premium; the callback
        // stores the loaded ad in the shared singleton.
        if (EntryInterstitialSingletone.mInterstitialAd == null && PremiumChecker.isNotPremium()) {
            loadInterstitialAd(
                this,  AdUnits.getCropAdId(packageName)
            ) {
                EntryInterstitialSingletone.getInstance().setInterstitial(it)
            }
        }

    }

    private fun launchIapBillingActivity() {

        try {

            // When offline, the network sheet is shown and no purchase screen is launched.
            if (!ThemeUtils.isDeviceOnline(this)) {
                showNetworkSheet()
                return
            }

            // The asset JSON is read off the main thread. Any exception inside is swallowed, so a
            // failed read launches nothing.
            executeOnBackGroundThread {
                try {

                    val jsonString =
                        PremiumChecker.readAssetText(this@ShopActivity, "IapDefaultJsonData")
                    Log.d("defaultLocalPackJson_log", "shop $jsonString")

                    val packName = packageName.toString()

                    // Only this package uses IapNewBillingActivity with request code 10000 and the
                    // asset JSON; every other package opens PremiumPackScreenNot without expecting
                    // a result.
                    if (packName == "collagemaker.photoeditor.postcreator") {
                        IapNewBillingActivity.start(this, 10000,
                            IapNewBillingActivity.Params(jsonString))

                    } else {

                        startActivity(
                            Intent(
                                this,
                                PremiumPackScreenNot::class.java
                            )
                        )

                    }

                } catch (ex: java.lang.Exception) {

                }
            }

        } catch (ex: Exception) {

        }
    }


    /**
     * Delivered on the main thread while the activity is registered, which is between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateItem(update: Message) {
        this@ShopActivity.lifecycleScope.launch {
            // collect suspends until the flow completes, so getAllUpdateData is collected only
            // after getAllData finishes.
            viewModel.getAllData().collect { }
            viewModel.getAllUpdateData().collect()
        }

    }

    /** The crown button that opens the premium screen shows only while ads are on (not premium). */
    private fun applyPremiumState(adsOn: Boolean, activity: ShopActivity) {
        activity.binding.backButton.visibility = if (adsOn) View.VISIBLE else View.GONE
    }

    /** Reopens the tab stored under LAST_SHOP_TAB_NEW: 0 Sticker, 1 Background, 2 Neons. */
    private fun runLastShopTab(activity: ShopActivity, lastTab: Long?) {
        // A null value becomes 0, and out-of-range values are clamped; for example, a stored 5
        // becomes tab 2 and a stored -1 becomes tab 0.
        val tab = (lastTab ?: 0L).toInt().coerceIn(0, 2)
        activity.binding.viewPager.currentItem = tab
        activity.binding.pageIndex = when (tab) {
            1 -> activity.binding.titleView.id
            2 -> activity.binding.descriptionText.id
            else -> activity.binding.actionText.id
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registration is tied to onStart/onStop, so events arrive only while the activity is
            // visible. Errors such as a double registration are ignored.
            EventBus.getDefault().register(this)
        } catch (ignored: Throwable) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * The companion is an ActivityIntentFactory built with UnlockCategoryActivity and its class.
     */
    companion object : ActivityIntentFactory<UnlockCategoryActivity>(UnlockCategoryActivity::class.java)

}
