package com.zenlalin.monetization

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

/**
 * Holds at most one loaded rewarded ad and shows it on request. For premium users showAd returns
 * at once and never invokes either callback.
 */
class RewardedVideoAdManager (
    private val activityContext: Activity,
    private val adUnitId: String,
    private val premiumUser:Boolean,
     ) {

    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    /**
     * Load the ad in the background
     */
    private fun loadAd(callback: (adPresent: Boolean) -> Unit) {
        // While an ad is already held or loading, a second load returns without invoking callback.
        if (rewardedAd != null || isLoading) {
            return
        }

        isLoading = true
        val adRequest = AdRequest.Builder().build()

        Log.d("ContentValues", "loading rewarded ad:    ")
        RewardedAd.load(activityContext, adUnitId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                super.onAdLoaded(ad)
                Log.d("ContentValues", "Ad was loaded.")
                rewardedAd = ad
                isLoading = false
                callback.invoke(true)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("ContentValues", "onAdFailedToLoad: ${adError.message}")
                isLoading = false
                rewardedAd = null
                callback.invoke(false)
            }
        })
    }

    fun showAd(
        callback: () -> Unit,
        key: String?,
        call: (rewardItem: Boolean) -> Unit
    ) {
        if(premiumUser){
            return
        }

        // If the ad has not been loaded, we just continue
        // and load it in background, showing it once it is ready
        if (rewardedAd == null) {
            // Once the load succeeds, showAd runs again with the ad now present and shows it. call
            // gets false if the load failed.
            loadAd {
                if (rewardedAd != null) {
                    showAd(callback, key, call)
                } else {
                    call.invoke(false)
                }
            }
            // This runs at once, before the background load finishes.
            callback.invoke()
            return
        }

        var rewardEarned = false

        // Set before show() so that dismissal and show failures reach this instance and clear the
        // held ad.
        rewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            /**
             * Called when ad is dismissed.
             * Set the ad reference to null so you don't show the ad a second time.
             */
            override fun onAdDismissedFullScreenContent() {
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                rewardedAd = null
                // Dismissal without an earned reward reports false.
                if (!rewardEarned) {
                    call(false)
                }
            }

            /**
             * Called when ad fails to show.
             */
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("ContentValues", "Ad failed to show." + adError.message+"\t"+adError.domain+"\t"+adError.code)
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                rewardedAd = null
                call(false)
            }

            /**
             * Called when ad is shown.
             */
            override fun onAdShowedFullScreenContent() {
                Log.d("ContentValues", "Ad showed fullscreen content.")
            }
        })

        // The reward marks key as earned and sets "setChangedSet" in the same preferences file.
        rewardedAd?.show(activityContext) {
            rewardEarned = true
            callback()
            call(true )

            // Handle the reward.
            activityContext.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE)
                .edit().putBoolean(key, true).apply()
            activityContext.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE)
                .edit().putBoolean("setChangedSet", true).apply()
        }
    }
}
