/*
 * Function object called with a loaded InterstitialAd; it stores the ad on the given activity,
 * then passes that same reference to the shared EntryInterstitialSingletone.
 */
package com.ixrovel.videodownloader.instagramdownloder.activity

import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdExitCallback constructor(private var callback: VideoDownloaderBaseActivity) : (InterstitialAd) -> Unit {
    override fun invoke(it: InterstitialAd) {
        callback.mInterstitialAd = it
        EntryInterstitialSingletone.getInstance().setInterstitial(callback.mInterstitialAd)
    }
}
