/*
 * Shows the premium subcategory entries for one category and data type read from the intent, and
 * lets the user unlock them through an adapter. onCreate sets the theme, binds the layout, starts
 * the data flows in initView and preloads an interstitial. Data flows from ShopViewModel into
 * loadAdapter, which builds the adapter and keeps its progress updated, while a later flow pushes
 * the full item list into that adapter. Results from screens the adapter opens are passed back to
 * this screen's caller. Two request codes instead clear the cached ads and restart into the home
 * screen.
 */
package com.ixrovel.shop.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdUnits
import app.binding2.UnlockCategoryActivityBinding
import app.category.CategoryEntry
import app.premium.PremiumChecker
import app.resources2.ActivityIntentFactory
import app.resources2.Anims
import com.ixrovel.shop.adapter.UnlockPremiumAdapter
import com.ixrovel.shop.viewmodel.ShopViewModel
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.loadInterstitialAd
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UnlockCategoryActivity : UnlockCategoryActivityBase() {

    private val binding: UnlockCategoryActivityBinding by lazy {
        UnlockCategoryActivityBinding.inflate(layoutInflater)
    }
    private val viewModel: ShopViewModel by lazy {
        ViewModelProvider(this)[ShopViewModel::class.java]
    }

    private val dataType: String? by lazy { intent?.getStringExtra("data_type") }


    /**
     * Falls back to an empty string when the extra is missing, so the view model queries always
     * get a non-null category.
     */
    private val category: String by lazy { intent?.getStringExtra("category") ?: "" }

    private val fromEditScreen: Boolean by lazy {
        intent?.getBooleanExtra("from_edit_screen", false) ?: false
    }

    /**
     * Stays null until loadAdapter receives a non-empty list, and every later update checks it
     * first.
     */
    private var adapter: UnlockPremiumAdapter? = null

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping lets ViewPump intercept view inflation for this activity. A null base context
        // throws here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("shjdhbcbch", "launchIapBillingActivity: im- 14")
        // `&&` binds tighter than `||`, so each of the two request codes is paired with its own
        // RESULT_OK check.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK || requestCode == 20000 && resultCode == Activity.RESULT_OK) {
            NativeAdSingleton.nativeAd = null
            NativeAdSingleton.nativeAdExit = null
            EntryInterstitialSingletone.getInstance().setInterstitial(null)
            restartApp(this@UnlockCategoryActivity)
        }

    }


    private fun restartApp(app: AppCompatActivity) {

        // Runs 400 ms later on the main thread. Only if the activity is still alive does it finish
        // this screen and start the home activity.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Any failure, including Class.forName not finding the class, is swallowed and
                // leaves the user on this screen.
                try {
                    if (ThemeUtils.getActivityIsAlive(app)) {
                        finish()
                        val intent =
                            Intent(
                                GlobalContextWrapper.context,
                                Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity")
                            )
                        // CLEAR_TASK together with NEW_TASK removes the existing activities in the
                        // task, so the home screen starts alone.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        overridePendingTransition(Anims.scale_to_center, Anims.scaleup)
                    }
                } catch (_: Throwable) {
                }
            }, 400
        )

    }


    private fun initView() {


        // The collects run one after another in this coroutine. Each one suspends until its flow
        // completes, so a later stage starts only after the earlier flow ends.
        lifecycleScope.launch {
            viewModel.allData.collect()
            // These are substring checks taken in order, so a type containing both "sticker" and
            // "bg" takes the sticker branch. A type matching none of them goes straight to
            // getAllItems.
            when {
                dataType?.contains("sticker") == true -> {
                    viewModel.getGroupStickerSubCat(category).collect {
                        it?.let { entries ->
                            loadAdapter(entries)
                        }

                    }
                }

                dataType?.contains("bg") == true -> {
                    viewModel.getGroupBgSubCat(category).collect {
                        it?.let { entries ->
                            loadAdapter(entries)
                        }
                    }
                }

                dataType?.contains("neons") == true -> {
                    viewModel.getGroupNeonsSubCat(category).collect {
                        it?.let { entries ->
                            loadAdapter(entries)
                        }

                    }
                }
            }


            // Each emission replaces the adapter's category list, but only once loadAdapter has
            // created an adapter.
            viewModel.getAllItems().collect {
                if (adapter != null) {
                    adapter?.setCategories(it)
                }
            }
        }


    }



    private fun initInterstitialAd() {
        // Loads only when no interstitial is cached and the user is not premium. The result is
        // stored in the shared singleton that onBackPressed shows from.
        if (EntryInterstitialSingletone.mInterstitialAd == null && PremiumChecker.isNotPremium()) {
            loadInterstitialAd(
                this,
                AdUnits.getCropAdId(packageName),
            ) {
                EntryInterstitialSingletone.getInstance().setInterstitial(it)
            }
        }
    }

    private fun loadAdapter(it: List<CategoryEntry>) {
        // An empty list leaves the adapter null, so progress and item updates are skipped.
        if (it.isEmpty()) {
            return
        }
        binding.categoryList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
      // The adapter's callback triggers back navigation, and passing launcher routes results from
      // screens it opens through the launcher callback.
      val adapter1 = UnlockPremiumAdapter({
            onBackPressed()
        }, false, null, launcher, fromEditScreen)
        // Only the first entry is shown, with its catPost list as the adapter items.
        adapter1.setCategory(it[0])
        adapter1.submitList(it[0].catPost)
        adapter = adapter1
        binding.categoryList.adapter = adapter

        // A new progress collector starts each time loadAdapter runs with a non-empty list.
        lifecycleScope.launch {
            viewModel.checkCategoryState(category).collect {
                Log.d("premium_check", category.toString())
                // A value of -10 is ignored, and any other value is passed on as progress.
                if (adapter != null && it != -10) {
                    adapter?.setCategoryProgress(it)

                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.onActivityCreateSetTheme(this)
        setContentView(binding.root)
        initView()
        initInterstitialAd()

    }




    /**
     * Registered as a field initializer so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

        // RESULT_OK forwards the returned data to this screen's caller and closes the screen.
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, it.data)
            finish()
        }
        // A result of 76 or 677 is reported as 76 when opened from the edit screen and as 677
        // otherwise.
        if (it.resultCode == 76 ||
            it.resultCode == 677
        ) {
            if (this.fromEditScreen){
                setResult(76)
            }else{
                setResult(677)
            }
            finish()
        }
    }

    companion object : ActivityIntentFactory<UnlockCategoryActivity>(
        UnlockCategoryActivity::class.java
    )

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        /**
         * The interstitial is shown only for non-premium users, after the back press has already
         * been handled.
         */
        if (PremiumChecker.isNotPremium()) {
            EntryInterstitialSingletone.showInterstitialAd(this)

        }
    }
}
