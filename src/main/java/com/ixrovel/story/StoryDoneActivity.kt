/*
 * Shows the finished story image whose file path arrives in the "path" extra, lets the user share
 * it, and sends them on to a home or splash screen. Launcher.start opens it for a result with
 * request code 378. The title text returns result 90 so the caller can tell that exit apart from a
 * normal close. onReady wires every button, shows the entry interstitial and requests a banner
 * only for non-premium users. The package name decides which FileProvider authority, home screen
 * and splash class are used, so the same screen serves two app packages.
 */
package com.ixrovel.story

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import app.ads.AdUnits
import app.databinding3.StoryDoneBinding
import app.info.AppInfo
import app.premium.PremiumChecker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.ixrovel.themelibrary.BaseBindingActivity
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.extensions.loadUriCenterFit
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import rocks.photosgallery.appbase.PhotoSplash
import java.io.File

class StoryDoneActivity : BaseBindingActivity<StoryDoneBinding>() {

    // View binding using lazy delegate
    private val viewBinding: StoryDoneBinding by lazy(LazyThreadSafetyMode.NONE) {
        StoryDoneBinding.inflate(layoutInflater)
    }

    // Image path passed in the launching intent
    private val pathImage: String? by lazy {
        intent?.getStringExtra("path")
    }

    // Return the ViewBinding
    override val mBinding: StoryDoneBinding get() = viewBinding

    // Results are not handled here
    override fun onResult(result: ActivityResult, requestCode: Int) {}

    /**
     * When the activity was opened from a notification, a fresh task rooted at a splash screen is
     * started instead of simply finishing. Any other launch that carries extras just finishes.
     */
    override fun onBackPressed() {
        try {
            val bundle = intent.extras ?: return
            if (bundle.getBoolean("FROM_NOTIFICATION")) {
                // The collage package's splash is looked up by name at runtime; this package's own
                // splash is used otherwise.
                val theaterIntent = (if (packageName == AppInfo.getCollagePackage()) Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageSplashActivity") else PhotoSplash::class.java).let { Intent(this, it) }
                // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back
                // from the splash cannot land on this screen again.
                theaterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The whole bundle is forwarded, so the splash still sees FROM_NOTIFICATION and
                // any other extras from the original launch.
                theaterIntent.putExtras(bundle)
                startActivity(theaterIntent)
            } else {
                finish()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs the screen setup: white system bars, the entry interstitial, the banner for non-premium
     * users, the image preview and the click handlers for back, share, done and title.
     */
    override fun onReady(){
        setWindowBarColorsWhite(this)
        EntryInterstitialSingletone.showInterstitialAd(this)
        mBinding.backImage.onClick { onBackPressed()  }
        if (PremiumChecker.isNotPremium()) {
            loadAdBanner()
        }
        mBinding.checkImage.loadUriCenterFit(pathImage)
        mBinding.shareImage.onClick { shareImageOther(pathImage) }
        mBinding.doneImage.onClick { restartAppAgain() }
        mBinding.titleText.onClick {
            // Result code 90 lets the caller that used request code 378 tell leaving through the
            // title apart from back or done.
            setResult(90)
            finish()
        }
    }

    /**
     * The AdView is built and loaded inside runCatching, so an exception during ad setup is
     * dropped and the rest of onReady still runs. The ad unit comes from the package name and the
     * size from ThemeUtils.
     */
    private fun loadAdBanner() = with(mBinding) {
        runCatching {
            val banner = AdView(this@StoryDoneActivity)
            val request = AdRequest.Builder().build()
            banner.adUnitId = AdUnits.getInterstitialAdId(packageName)
            banner.adSize = ThemeUtils.getAdSize(this@StoryDoneActivity)
            banner.loadAd(request)
            banner.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                }
            })
        }
    }

    companion object Launcher {
        /**
         * Uses request code 378, the code the caller matches in its result handling to recognise
         * this screen.
         */
        fun start(activity: Activity, path: String) {
            val intent = Intent(activity, StoryDoneActivity::class.java)
            intent.putExtra("path", path)
            activity.startActivityForResult(intent, 378)
        }
    }

    /**
     * Both branches build the same ACTION_SEND chooser and differ only in the FileProvider
     * authority. That authority must match a provider declared in the running package, or
     * getUriForFile throws. The read-permission flag lets the receiving app open the content URI.
     */
    private fun shareImageOther(path: String?) {
        if (packageName == "collagemaker.photoeditor.postcreator") {
            catchException {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        applicationContext,
                        "collagemaker.photoeditor.postcreator.provider",
                        File(path!!)
                    )
                )
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share images..."))
            }
        } else {
            catchException {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        applicationContext,
                        "com.ixrovel.photosgallery.provider",
                        File(path!!)
                    )
                )
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share images..."))
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TOP and CLEAR_TASK makes the home screen the new task root before this
     * screen finishes.
     */
    private fun restartAppAgain() {
        // The collage home screen is found by class name at runtime, in the same way as the
        // collage splash in onBackPressed.
        if (packageName == "collagemaker.photoeditor.postcreator") {
            catchException {
                // The intent is built from an application-level context rather than this activity,
                // which is why NEW_TASK is required to start it.
                startActivity(
                    Intent(
                        GlobalContextWrapper.context,
                        Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity")
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                // Finishes this screen after the home screen has been started, so it is not left
                // behind in the back stack.
                this.finish()
            }
        } else {
            catchException {
                startActivity(
                    Intent(
                        GlobalContextWrapper.context,
                        PhotoAppBaseActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                this.finish()
            }
        }
    }
}
