package com.ixrovel.videodownloader.instagramdownloder.activity

import android.util.Log
import s5.c_2
import s5.k_2

class AdLoadListener   constructor(private var activity: VideoDownloaderBaseActivity)  : c_2() {

    override fun onAdLoaded() {
    }

    override fun onAdClosed() {
        Log.d("ERROR IN AD", " ERROR IN AD ")
    }

    /**
     * Only logs the error; nothing retries the load here.
     */
    override fun onAdFailedToLoad(errorCode: k_2) {
        Log.d("onAdOpened", "onAdFailedToLoad " + errorCode.toString())
    }

    override fun onAdOpened() {
        Log.d("onAdOpened", "onAdOpened")
    }

    companion object {
        /**
         * handleAdLoaded has an empty body, so this call has no effect.
         */
        fun notifyAdLoaded(activity: VideoDownloaderBaseActivity) {
           handleAdLoaded(activity)
        }

        private fun handleAdLoaded(activity: VideoDownloaderBaseActivity) {

        }
    }
}
