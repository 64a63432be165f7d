package com.ixrovel.videodownloader.instagramdownloder.activity

import com.ixrovel.themelibrary.EntryInterstitialSingletone
import d6.a_2

/**
 * Stores the received value on the activity and passes the same value to the singleton.
 */
class InterstitialAdExitCallback constructor(private var callback: VideoDownloaderBaseActivity) : (a_2) -> Unit {
    override fun invoke(it: a_2) {
        callback.mInterstitialAd = it
        EntryInterstitialSingletone.getInstance().setInterstitial(callback.mInterstitialAd)
    }
}
