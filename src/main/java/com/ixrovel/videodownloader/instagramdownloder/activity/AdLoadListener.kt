/*
 * Logs ad lifecycle events from the Google Mobile Ads SDK through an AdListener subclass: load
 * failures, openings and closings each write one debug log line, while a successful load does
 * nothing.
 */
package com.ixrovel.videodownloader.instagramdownloder.activity

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener   constructor(private var activity: VideoDownloaderBaseActivity)  : AdListener() {

    override fun onAdLoaded() {
    }

    override fun onAdClosed() {
        Log.d("ERROR IN AD", " ERROR IN AD ")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("onAdOpened", "onAdFailedToLoad " + loadAdError.toString())
    }

    override fun onAdOpened() {
        Log.d("onAdOpened", "onAdOpened")
    }

    companion object {
        /**
         * Forwards to the private handleAdLoaded, so it can be called without a listener instance.
         */
        fun notifyAdLoaded(activity: VideoDownloaderBaseActivity) {
           handleAdLoaded(activity)
        }

        private fun handleAdLoaded(activity: VideoDownloaderBaseActivity) {

        }
    }
}
