/*
 * Browser activity that always reports private mode. On creation it shows an interstitial ad when
 * remote config enables it. The companion starts it from another activity, with an optional url
 * passed as the "url" extra.
 */
package com.ixrovel.videodownloader.privatetab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ads.AdUnits
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.videodownloader.R

class PrivateTabActivity : BaseBrowserActivity() {

    override fun isPrivateMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (RemotConfigUtils.getInterstitialBrowserAdsEnableValue(this)) {
            showLoadedInstAdNew(AdUnits.getInterstitialAdId(packageName))
        }
        // A url handed in by the caller opens in a window once the pages are laid out.
        intent.getStringExtra("url")?.let { url -> window.decorView.post { onAddNewWindow(url) } }
    }

    companion object {
        fun getToPrivateBrowser(activity: Activity?, url: String? = null) {
            var intent = Intent(activity, PrivateTabActivity::class.java)
            intent.putExtra("url", url)
            // REORDER_TO_FRONT brings a running instance of this activity to the front instead of
            // creating a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // Starts for a result under request code 349. A null activity means nothing starts and
            // no transition is applied.
            activity?.startActivityForResult(intent, 349)
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

}
