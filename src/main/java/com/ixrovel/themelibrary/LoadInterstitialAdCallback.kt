package com.ixrovel.themelibrary

import android.util.Log

/**
 * Stores each loaded interstitial in EntryInterstitialSingletone for later display.
 */
object LoadInterstitialAdCallback : (d6.a) -> Unit {
    override fun invoke(ad: d6.a) {
        Log.d("heelo_mHome","ad Loaded success")
        EntryInterstitialSingletone.getInstance().setInterstitial(ad)
    }
}
