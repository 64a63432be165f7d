/*
 * Loads and shows a Google Mobile Ads rewarded ad for a non-premium user and reports the outcome
 * through the caller's callbacks. showRewardedVideo loads an ad on demand when none is cached,
 * then calls itself again once the load succeeds. A shown ad is cleared on dismissal or on a show
 * failure, so each ad is displayed once. The shared ThemeUtils.isRewardedAdShowing flag marks when
 * the ad is on screen.
 */
package com.ixrovel.story.ads

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import com.ixrovel.themelibrary.ThemeUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedVideoAdManager(
    private val activity: Activity,
    private val adUnitId: String,
    private val premiumUser: Boolean
) {
    /**
     * Cached ad; null means one must be loaded before the next show.
     */
    private var rewardedAd: RewardedAd? = null
    private var loading = false

    /**
     * Requests an ad only when none is cached; onLoaded gets true with the ad stored, or false
     * after a load error. If an ad is already cached, nothing happens and onLoaded is never
     * called.
     */
    private fun loadRewardedAd(onLoaded: (Boolean) -> Unit) {
        if (rewardedAd == null) {
            loading = true
            val adRequest = AdRequest.Builder().build()
            Log.d(TAG, "loading rewarded ad: " + "   ")
            RewardedAd.load(activity, adUnitId, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    super.onAdLoaded(ad)
                    Log.d(TAG, "Ad was loaded.")
                    rewardedAd = ad
                    loading = false
                    onLoaded(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.d(TAG, "onAdFailedToLoad: " + adError.message)
                    loading = false
                    rewardedAd = null
                    onLoaded(false)
                }
            })
        }
    }

    /**
     * Premium users return at once and no callback fires. callback runs when a reward is earned,
     * and also right after a load is started. call gets the load result, then true on reward, or
     * false on dismissal without reward or on a show failure.
     */
    fun showRewardedVideo(callback: () -> Unit, prefKey: String?, call: (Boolean) -> Unit) {
        if (premiumUser) return

        if (rewardedAd == null
        ) {

            // After a successful load the ad is shown through recursion before call gets the load
            // result, so call can fire once for the load and again for the show.
            loadRewardedAd {
                if (rewardedAd != null)
                    showRewardedVideo(callback, prefKey,call)
                call.invoke(it)
            }
            callback.invoke()
            return
        }

        // Set by the reward listener so that a dismissal after the reward does not also report
        // false.
        var earned = false
        rewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                ThemeUtils.isRewardedAdShowing = false
                rewardedAd = null
                if (!earned) call.invoke(false)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                Log.d(TAG, "Ad failed to show." + adError.message + "\t" + adError.domain + "\t" + adError.code)
                ThemeUtils.isRewardedAdShowing = false
                rewardedAd = null
                call.invoke(false)
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")

            }
        })
        // Set before showing, and cleared only by the dismiss or show-failure callbacks.
        ThemeUtils.isRewardedAdShowing = true

        // The reward listener marks the reward as earned and notifies both callbacks. It then
        // writes prefKey and setChangedSet as true into the APP_COLLAGE_MAKER preferences.
        rewardedAd?.show(activity) {
            earned = true
            callback.invoke()
            call.invoke(true)
            activity.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE).edit().putBoolean(prefKey,true).apply()
            activity.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE).edit().putBoolean("setChangedSet", true).apply()
        }
    }
}
