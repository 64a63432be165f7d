/*
 * Shows a screen that previews one sticker or neon category and lets the user unlock it, either by
 * buying premium through a billing screen or through the unlock button. Callers start it through
 * the companion helper, which passes the data type, category and ad type as intent extras.
 * onCreate reads those extras lazily, picks which buttons to show, and observes the view model to
 * fill the list adapter. Once the screen is in the installed state, back or the unlock button
 * stores an unlock row in the Room database off the main thread, then returns result code 89 and
 * finishes. A successful billing result instead clears cached native ads and relaunches the home
 * screen in a fresh task.
 */
package com.ixrovel.api.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.premium.PremiumChecker
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity
import com.ixrovel.api.R
import com.ixrovel.api.databinding.UnlockPremiumActivityBinding
import com.ixrovel.api.ui.dao.UnlockRoomDatabase
import com.ixrovel.api.factory.PostViewModelFactory
import com.ixrovel.api.repository.PostRepository
import com.ixrovel.api.viewmodal.PostViewModel
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnlockPremiumActivity : ComponentActivity() {

    private val mBinding: UnlockPremiumActivityBinding by lazy {
        UnlockPremiumActivityBinding.inflate(layoutInflater)
    }

    /**
     * The factory builds the view model around a new repository, and the view model is kept in the
     * activity's store, so configuration changes reuse it.
     */
    private val postViewModel: PostViewModel by viewModels(
        factoryProducer = {
            PostViewModelFactory(PostRepository())
        }
    )

    private var rewardedAd: RewardedAd? = null

    private val mUnlockPremiumAdapter by lazy {
        UnlockPremiumAdapter()
    }

    /**
     * Each extra is read once, on first access; adType falls back to 0 when the extra is missing
     * and is null only if the intent itself is null.
     */
    private val dataType by lazy {
        intent?.getStringExtra("data_type")
    }

    private val category by lazy {
        intent?.getStringExtra("category")
    }

    private val adType by lazy {
        intent?.getIntExtra("ad_type",0)
    }

    /**
     * While this is true, both the back action and the unlock button save the unlock and close the
     * screen instead of their normal behavior.
     */
    private var isInstalled = false;
    @SuppressLint("SetTextI18n")
    private fun installed(){
        rewardedAd = null
        mBinding.mFreeUnlock.text = "INSTALLED"
        isInstalled = true;
        mBinding.mStickerCount.beGone()
        mBinding.mAdText.beGone()
        mBinding.mUnlockCategory.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray))
    }

    private fun launchIapBillingActivity() {
        try {
            if (!ThemeUtils.isDeviceOnline(this)) {
                showNetworkSheet()
                return
            }
            // The asset read and the billing launch run on the background helper; request code
            // 10000 is the value onActivityResult checks for.
            executeOnBackGroundThread {
                try {
                    val purchasedPack: String = PremiumChecker.readAssetText(this, "DefaultPackJsonData")
                    IapNewBillingActivity.start(
                        this,
                        10000,
                        IapNewBillingActivity.Params(purchasedPack)
                    )
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun unlockDone(){
        // The work runs in its own IO scope, not tied to the activity's lifecycle; if getDatabase
        // returns null, the insert is skipped but the result is still set.
        CoroutineScope(Dispatchers.IO).launch {
            val db: UnlockRoomDatabase? = UnlockRoomDatabase.getDatabase(this@UnlockPremiumActivity)
            val dao = db?.unlockDao()
            dao?.insert(
                UnlockDataTypeItem(
                    "${category}${dataType}",
                    category ?: "",
                    dataType ?: "",
                    "",
                    false,
                    0
                )
            )
            withContext(Dispatchers.Main) {
                // The activity may have been destroyed while the insert ran; in that case neither
                // a result is set nor finish called.
                if (!ThemeUtils.getActivityIsAlive(this@UnlockPremiumActivity)) return@withContext
                setResult(89)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the billing request started with code 10000 and ending in RESULT_OK triggers the
        // restart.
        if(requestCode == 10000) {
            if(resultCode == Activity.RESULT_OK) {
                NativeAdSingleton.setNativeAd(null)
                NativeAdSingleton.setNativeAdExit(null)
               restartApp(this)
            }
        }
    }
    private fun restartApp(activity: Activity) {
        // The restart is posted 400 ms later on the main looper, and runCatching swallows any
        // failure, such as the target class not being found.
        Handler(Looper.getMainLooper()).postDelayed({
            runCatching {
                if (ThemeUtils.getActivityIsAlive(activity)) {
                    finish()
                    val mainIntent =
                        Intent(activity, Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity"))
                    // These flags clear the current task so the home screen starts as the only
                    // activity.
                    mainIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(mainIntent)
                    overridePendingTransition(R.anim.scale_to_center, R.anim.scaleup)
                }
            }
        }, 400)
    }
    /**
     * In the installed state, back does not close the screen directly; unlockDone finishes it
     * after the insert completes.
     */
    override fun onBackPressed() {
        if(isInstalled){
            unlockDone()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        mBinding.backButton.onClick {
            onBackPressed()
        }

       // An adType of 0 hides the premium button, 1 shows it, and 2 shows it while hiding the
       // unlock button; any other value leaves the layout defaults.
       when(adType){
            0 ->{
                mBinding.mClPremium.beGone()
            }
            1 ->{
                mBinding.mClPremium.beVisible()
            }
            2 ->{
                mBinding.mClPremium.beVisible()
                mBinding.mUnlockCategory.beGone()
            }
       }

        mBinding.mClPremium.onClick {
            launchIapBillingActivity()
        }
        mBinding.mUnlockCategory.onClick {
            if(isInstalled){
                unlockDone()
                return@onClick
            }
            mBinding.mProgress.beVisible()
            val adRequest = AdRequest.Builder().build()

            // Load rewarded ad
            RewardedAd.load(this,
                getString(R.string.rewarded_ad_unit_id_for_unlock), adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {}
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        if(ThemeUtils.getActivityIsAlive(this@UnlockPremiumActivity)) {
                            installed();
                            mBinding.mProgress.beVisible()
                        }
                    }
                })
        }

        // The layout manager and adapter are assigned again on every emission, and the progress
        // indicator is hidden as soon as any response arrives.
        postViewModel.getDataCategory(dataType, category).observe(this) { response ->
            mBinding.mProgress.beGone()
            mBinding.mRvStickerData.apply {
                layoutManager = LinearLayoutManager(this@UnlockPremiumActivity, LinearLayoutManager.VERTICAL,false)
                adapter = mUnlockPremiumAdapter
            }
            // Only the types "sticker" and "neons" pick a list; any other type leaves the list
            // empty.
            val stickyList = if (dataType == "sticker") {
                response?.data?.sticker
            }else if (dataType == "neons"){
                response?.data?.neons
            }else{
                null
            }
            if (stickyList != null) {
                if(stickyList.isNotEmpty()){
                    // Only the first category in the response is displayed; with 12 images and
                    // dataType "sticker", both the adapter and the count show "12 sticker".
                    val category = stickyList[0]
                    mUnlockPremiumAdapter.setStickerName(category?.categoryName)
                    val stickerSize = category?.images?.size ?: 0
                    mUnlockPremiumAdapter.setStickerSize("$stickerSize $dataType")
                    mBinding.mStickerCount.beVisible()
                    mBinding.mStickerCount.text = "$stickerSize $dataType"
                    mUnlockPremiumAdapter.submitList(category?.images)
                }
            }
        }

    }

    companion object{
        /**
         * When offline, a connection bottom sheet is shown instead of launching; the screen is
         * started with request code 238, and nothing happens when activity is null.
         */
        fun goToUnlockPremiumScreen(activity: Activity?, dataType: String?, category: String?, adType:Int){
            if(ThemeUtils.isDeviceOnline(activity)) {
                activity?.startActivityForResult(Intent(activity, UnlockPremiumActivity::class.java).apply {
                    putExtra("data_type", dataType)
                    putExtra("category", category)
                    putExtra("ad_type", adType)
                },238)
            }else{
                activity?.let { ThemeUtils.showConnectionBottomSheet(it) }
            }
        }
    }
}
