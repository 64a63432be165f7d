package com.ixrovel.story.ads

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import com.ixrovel.themelibrary.ThemeUtils
import e6.f_2
import e6.j_2
import e6.k_2
import x6.a_2
import x6.b_2

class RewardedVideoAdManager(
    private val activity: Activity,
    private val adUnitId: String,
    private val premiumUser: Boolean
) {
    private var rewardedAd: a_2? = null
    private var loading = false

    private fun loadRewardedAd(onLoaded: (Boolean) -> Unit) {
        // Nothing happens while an ad is held, so onLoaded is never called in that case.
        if (rewardedAd == null) {
            loading = true
            val adRequest = f_2.a_2().g()
            Log.d(TAG, "loading rewarded ad: " + "   ")
            a_2.b(activity, adUnitId, adRequest, object : b_2() {
                override fun onAdLoaded(ad: a_2) {
                    super.onAdLoaded(ad)
                    Log.d(TAG, "Ad was loaded.")
                    rewardedAd = ad
                    loading = false
                    onLoaded(true)
                }

                override fun onAdFailedToLoad(adError: k_2) {
                    super.onAdFailedToLoad(adError)
                    Log.d(TAG, "onAdFailedToLoad: " + adError.d())
                    loading = false
                    rewardedAd = null
                    onLoaded(false)
                }
            })
        }
    }

    fun showRewardedVideo(callback: () -> Unit, prefKey: String?, call: (Boolean) -> Unit) {
        // Premium users get neither callback nor call invoked.
        if (premiumUser) return

        if (rewardedAd == null
        ) {

            // Without a held ad, a load starts and callback runs at once, before it finishes; on
            // success this method runs again to show the loaded ad, and call receives the load
            // result.
            loadRewardedAd {
                if (rewardedAd != null)
                    showRewardedVideo(callback, prefKey,call)
                call.invoke(it)
            }
            callback.invoke()
            return
        }

        rewardedAd?.c(object : j_2() {

            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                ThemeUtils.isRewardedAdShowing = false
                // Clearing the held ad makes the next request load a fresh one.
                rewardedAd = null
                call.invoke(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: e6.b_2) {
                // Called when fullscreen content failed to show.
                Log.d(TAG, "Ad failed to show." + adError.d() + "\t" + adError.b() + "\t" + adError.a())
                ThemeUtils.isRewardedAdShowing = false
                rewardedAd = null
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")

            }
        })
        // Set before showing; the dismiss and failed-to-show handlers both reset it.
        ThemeUtils.isRewardedAdShowing = true

        // This lambda marks prefKey and "setChangedSet" true in the APP_COLLAGE_MAKER preferences.
        rewardedAd?.d(activity) {
            callback.invoke()
            call.invoke(true)
            activity.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE).edit().putBoolean(prefKey,true).apply()
            activity.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE).edit().putBoolean("setChangedSet", true).apply()
        }
    }
}
