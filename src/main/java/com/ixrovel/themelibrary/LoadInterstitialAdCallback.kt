/*
 * When invoked with a loaded interstitial, logs it and stores it in EntryInterstitialSingletone
 * for later display.
 */
package com.ixrovel.themelibrary

import android.util.Log
import com.google.android.gms.ads.interstitial.InterstitialAd

object LoadInterstitialAdCallback : (InterstitialAd) -> Unit {
    override fun invoke(ad: InterstitialAd) {
        Log.d("heelo_mHome","ad Loaded success")
        EntryInterstitialSingletone.getInstance().setInterstitial(ad)
    }
}
