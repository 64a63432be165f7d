package com.ixrovel.videodownloader.instagramdownloder.activity

import com.ixrovel.themelibrary.EntryInterstitialSingletone
import d6.a_2

/**
 * Behaves the same as InterstitialAdExitCallback, but takes the activity through a secondary
 * constructor.
 */
class InterstitialAdExitCallbackNew : (a_2) ->Unit {
   private  var callback:VideoDownloaderBaseActivity


    constructor(activity: VideoDownloaderBaseActivity) {
        this.callback = activity
    }

    override fun invoke(it: a_2) {
        this.callback.mInterstitialAd = it
        EntryInterstitialSingletone.getInstance().setInterstitial(callback.mInterstitialAd)
    }
}
