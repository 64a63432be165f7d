/*
 * Forwards full-screen ad events to one callback, passing null on each of the four overridden
 * events: dismissal, failure to show, impression and showing.
 */
package com.ixrovel.ui

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialCallback(private val callback: (InterstitialAd?) -> Unit) : FullScreenContentCallback(){
    override fun onAdDismissedFullScreenContent() {
        callback.invoke(null)
    }

    /**
     * The AdError is dropped, so a show failure reaches the callback the same way as a dismissal.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        callback.invoke(null)
    }

    override fun onAdImpression() {
        callback.invoke(null)
    }

    override fun onAdShowedFullScreenContent() {
        callback.invoke(null)
    }
}
