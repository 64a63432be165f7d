/*
 * Kotlin extension helpers for views, activities and ads. The view helpers hide and show views,
 * tint compound drawables and open the soft keyboard, and one helper builds a bottom sheet whose
 * button runs a caller action. The ad helpers share one rule: premium status, read from
 * ThemeUtils, decides whether a request is made at all. loadAiGenerateAd reads a remote flag off
 * the main thread, then picks the interstitial or the rewarded loader on the main thread.
 * showRewardedAd is used once a RewardedAd is in hand.
 */
package com.ixrovel.ui

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.MoreVariateBottomSheetBinding
import app.res.AppStyles
import app.res.StringIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * A null receiver does nothing, and GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View?.hideView() {
    this?.visibility = View.GONE
}

fun View?.showView() {
    this?.visibility = View.VISIBLE
}

// Reads the remote flag in the background, then loads either an interstitial or a rewarded ad on the main thread.
fun AppCompatActivity.loadAiGenerateAd() {
    // The coroutine is tied to the activity's lifecycleScope, so it is cancelled when the activity
    // is destroyed. The remote-config read runs on IO to keep it off the UI thread.
    lifecycleScope.launch(Dispatchers.IO) {
        val enableAd = RemotConfigUtils.enableRewardedAdForAi(this@loadAiGenerateAd)
        // Ad loading and showing need the main thread, so the result is handed back there.
        withContext(Dispatchers.Main) {
            // If the flag is false, an interstitial is loaded; if it is true, a rewarded ad is
            // loaded.
            if (!enableAd) {
                loadInterstitialAd(this@loadAiGenerateAd, getString(StringIds.interstitial_edit_ad_unit_id_new)){
                    // The ?. call skips showing when the ad is null.
                    it?.show(this@loadAiGenerateAd)
                }
            } else {
                loadAiRewardAd({

                }, {

                })
            }
        }
    }
}


fun loadInterstitialAd(activity: Activity,adId : String,callback: (InterstitialAd?) -> Unit){
    // Only non-premium users cause a request.
    if (ThemeUtils.isNotPremiumUser()){
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, adId, adRequest, object: InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
            }
        })
    }


}


fun Activity.loadAiRewardAd(onSuccess : (RewardedAd) -> Unit,onFailed : (LoadAdError) -> Unit){
    // Premium users return before a request is built, so neither onSuccess nor onFailed runs for
    // them.
    if (ThemeUtils.isPremiumUser()){
        return
    }
    val request = AdRequest.Builder().build()
    RewardedAd.load(this, getString(StringIds.ai_reworded_ad), request,object : RewardedAdLoadCallback(){
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // The load error is passed through unchanged.
            onFailed(loadAdError)
        }

        override fun onAdLoaded(rewardedAd: RewardedAd) {
        }
    })

}


/**
 * color is a color resource id. SRC_IN replaces each drawable's color but keeps its alpha, and
 * empty drawable slots are skipped. Each drawable is mutated first, so the tint stays on this
 * view and does not reach other drawables loaded from the same resource.
 */
fun TextView.tintCompoundDrawables(color: Int) {
    compoundDrawables.forEach { drawable ->
        drawable?.mutate()?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.SRC_IN
        )
    }
}




fun RewardedAd.showRewardedAd(activity: Activity, onComplete: (RewardItem) -> Unit) {
    // The reward listener only fires when the SDK grants the reward, so a user who closes the ad
    // early never reaches onComplete.
    this@showRewardedAd.show(activity) { rewardItem ->
        onComplete(rewardItem)
    }
}


fun EditText.showKeyboard() {
    // post queues the work on the view's UI thread, so focus and the keyboard request happen after
    // pending layout. runCatching swallows any exception thrown there.
    post {
        runCatching{
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is only a hint, and the input method may decline to open.
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}




fun Activity.showBottomSheet(fromGenerate : Boolean,callback: () -> Unit) {
    val binding = MoreVariateBottomSheetBinding.inflate(layoutInflater)
    val bottomSheet = BottomSheetDialog(this@showBottomSheet, AppStyles.BootomSheetDialogTheme)
    bottomSheet.setContentView(binding.root)
    bottomSheet.show()
    // The button keeps its layout text unless fromGenerate is true.
    if (fromGenerate){
        binding.generateButton.text = getString(StringIds.generate)
    }
    binding.generateButton.setOnClickListener {
        // The callback runs before dismiss, so it still sees the sheet as open.
        callback.invoke()
        bottomSheet.dismiss()
    }


}
