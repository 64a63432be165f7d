package com.dorrelin.imageeditor.base

import com.google.android.gms.ads.AdListener

/** Base of screens that may show an interstitial before moving on; ads never fill here. */
abstract class BaseAdActivity : BaseActivity() {
    private var interstitialReady = false

    fun loadInterstitialAdEditAd(adUnitId: Int) {
        interstitialReady = false
    }

    fun checkInterstitialAd(): Boolean = interstitialReady

    fun showLoadedEntryInstAd() {}

    fun showLoadedAnyInstAd(listener: AdListener) {
        listener.onAdClosed()
    }
}
