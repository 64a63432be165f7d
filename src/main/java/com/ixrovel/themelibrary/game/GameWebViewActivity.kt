/*
 * Hosts a WebView that loads the URL passed in the launching intent, either as a full-screen game
 * or, when the "web" extra is true, as a page under a toolbar showing a title. The companion
 * launchers check connectivity, build the intent with the url, title and web extras, and show a
 * network sheet instead when offline. onCreate may request an interstitial ad, which is shown when
 * back leaves the activity with no web history left. The time between finishing setup in onCreate
 * and onDestroy is sent to analytics in whole minutes.
 */
package com.ixrovel.themelibrary.game

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.GameWebviewActivityBinding
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.loadInterstitialAd
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.showNetworkSheet
import app.ads.AdUnits
import com.google.android.gms.ads.interstitial.InterstitialAd

class GameWebViewActivity : AppCompatActivity() {
    /**
     * True only when the launching intent carries "web" set to true; a missing extra reads as
     * false, so null appears only when there is no intent.
     */
    private val asWeb: Boolean? by lazy { intent?.getBooleanExtra("web", false) }
    private val gameTitle: String? by lazy { intent?.getStringExtra("title") }
    /**
     * Wall-clock millis set in onCreate and onDestroy; their difference is the stay time reported
     * in onDestroy.
     */
    var endTime: Long = 0
    var startTime: Long = 0
    /**
     * Inflated on first access and reused by onCreate, onBackPressed and onDestroy, so all of them
     * act on the same WebView.
     */
    private val mBinding: GameWebviewActivityBinding by lazy {
        GameWebviewActivityBinding.inflate(layoutInflater)
    }
    /**
     * Filled asynchronously by the load callback and stays null if remote config disallows the ad
     * or loading has not finished, in which case back only closes the screen.
     */
    private var interstitialAd: InterstitialAd? = null

    private fun hideSystemBars() {
        // The early return leaves the block when the decor view has no insets controller, and
        // runCatching discards any failure here.
        runCatching {
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView) ?: return

            // Configure the behavior of the hidden system bars
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Hide both the status bar and the navigation bar
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }

    }

    private fun setFullScreen() {
            // Lets content draw behind the status bar while keeping the layout stable when bars
            // appear or disappear.
            window.decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The translucent-status flag is cleared so the transparent status bar color set next
            // is applied.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Reads the window attributes, sets or clears the given bits, then assigns them back, which is
     * what applies the change; e.g. flags 0x05 with bits 0x04 and on=false gives 0x05 and ~0x04 =
     * 0x01.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {

        val window = activity.window
        val layoutParams = window.attributes
        if (on) {
            layoutParams.flags = layoutParams.flags or bits
        } else {
            layoutParams.flags = layoutParams.flags and bits.inv()
        }
        window.attributes = layoutParams
    }

    override fun onBackPressed() {
        // Back walks the web history first; only when none remains is the interstitial shown, if
        // loaded, before the activity closes.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            interstitialAd?.show(this)
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Full-screen mode applies only to game launches, where "web" is absent or false.
        if (asWeb == false) {
            setFullScreen()
            hideSystemBars()
        }

        // The interstitial is requested only when the remote config threshold check returns true.
        if (RemotConfigUtils.getInterstitialThresholdValue(this)) {
            loadInterstitialAd(this, AdUnits.getInterstitialAdId(packageName)) {
                interstitialAd = it
            }
        }

        // A failure anywhere in this block skips its remaining steps, including the page load and
        // startTime, and is logged below.
        val result = runCatching {

            setContentView(mBinding.root)
            mBinding.webView.settings.javaScriptEnabled = true

            if (asWeb == true) {
                mBinding.mToolbar.beVisible()
                if (!gameTitle.isNullOrEmpty()) {
                    mBinding.mWebTitle.text = gameTitle
                }
            }
            else
            {
                mBinding.mToolbar.beGone()
            }

            mBinding.mCloseGame.onClick {
                finish()
            }
            mBinding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    setProgress(progress * 1000)
                }
            }
            mBinding.webView.setWebViewClient(object : WebViewClient() {
                // This older overload receives the error code, description and failing URL; only
                // the description is shown to the user.
                override fun onReceivedError(
                    view: WebView,
                    rerr: Int,
                    rdm: String,
                    rurl: String
                ) {
                    Toast.makeText(this@GameWebViewActivity, "Oh no! $rdm", Toast.LENGTH_SHORT)
                        .show()
                }
            })
            // The page loads only when a "url" extra is present; both launchers below set it
            // whenever they start this activity.
            intent?.let {
                it.getStringExtra("url")?.let { url -> mBinding.webView.loadUrl(url) }
            }

            startTime = System.currentTimeMillis()

        }
        val e = result.exceptionOrNull()
        // Any exception thrown while building the page is logged.
        if (e != null)
        {
            logException(Throwable("Error in Web view", e))
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            endTime = System.currentTimeMillis()
            // Elapsed millis are divided by 60 and then by 1000, giving truncated minutes; e.g.
            // 150000 ms becomes 2500, then 2.
            FirebaseAnalyticsUtils.sendEventWithValue(this,"game_action","stay_time", "${(endTime - startTime)/60/1000}")
            // The WebView is destroyed after the event is sent; runCatching keeps a failure here
            // from escaping onDestroy.
            mBinding.webView.destroy()
        }
    }

    companion object {
        /**
         * Starts the game mode, since "web" is never set; a null or empty url returns without
         * starting anything, while offline devices get the network sheet.
         */
        fun Activity?.goToGame(url: String?) {
            if(ThemeUtils.isDeviceOnline(this))
            {
            runCatching {
                if (url.isNullOrEmpty()) return
                val intent = Intent(this, GameWebViewActivity::class.java)
                intent.putExtra("url", url)
                this?.startActivity(intent)
            }
            }
            else
            {
                this?.showNetworkSheet()
            }
        }
        /**
         * Like goToGame, but passes the title and sets "web" true so the page opens with the
         * toolbar instead of full screen.
         */
        fun Activity?.goToWebOnly(url: String?,title: String?)
        {
            if(ThemeUtils.isDeviceOnline(this)) {
                runCatching {
                    if (url.isNullOrEmpty()) return
                    val intent = Intent(this, GameWebViewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("title", title)
                    intent.putExtra("web", true)
                    this?.startActivity(intent)
                }
            }
            else
            {
                this?.showNetworkSheet()
            }
        }
    }
}
