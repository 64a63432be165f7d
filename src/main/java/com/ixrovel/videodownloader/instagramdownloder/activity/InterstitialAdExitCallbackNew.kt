/*
 * Does the same as InterstitialAdExitCallback, with the activity taken in a secondary constructor:
 * invoke stores the loaded InterstitialAd on the activity and registers it with
 * EntryInterstitialSingletone.
 */
package com.ixrovel.videodownloader.instagramdownloder.activity

import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdExitCallbackNew : (InterstitialAd) ->Unit {
   private  var callback:VideoDownloaderBaseActivity


    constructor(activity: VideoDownloaderBaseActivity) {
        this.callback = activity
    }

    override fun invoke(it: InterstitialAd) {
        this.callback.mInterstitialAd = it
        EntryInterstitialSingletone.getInstance().setInterstitial(callback.mInterstitialAd)
    }
}
