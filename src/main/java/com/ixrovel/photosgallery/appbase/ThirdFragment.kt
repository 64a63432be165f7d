/*
 * Shows the last onboarding page. Its next button opens AllowedPermissionScreen and finishes the
 * host OnboardingActivity, while the skip text goes through that activity's back handling. Once
 * the view exists, it fills a FrameLayout with the third preloaded native ad from
 * PreLoadAdsHolder. Headline, body, call to action, icon and media views are taken from
 * native_ad_show and bound before the ad is handed to the NativeAdView. The container is hidden
 * unless exactly three ads are held and the third is not null.
 */
package com.ixrovel.photosgallery.appbase

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixrovel.photosgallery.AllowedPermissionScreen
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ad.PreLoadAdsHolder
import com.ixrovel.themelibrary.isNull

class ThirdFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("checkFragment", "onCreate: 3 frag")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_third, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val next = view.findViewById<ConstraintLayout>(R.id.next_btn)
        val skip = view.findViewById<TextView>(R.id.skip_onboarding)
        // The cast expects the fragment to be hosted by OnboardingActivity. Finishing right after
        // the start keeps onboarding out of the back stack.
        next.setOnClickListener {
            startActivity(Intent(activity,AllowedPermissionScreen::class.java))
            (activity as OnboardingActivity).finish()
        }
        // Skip reuses OnboardingActivity.onBackPressed, which runs the default back handling and
        // then opens AllowedPermissionScreen, the same screen that next opens.
        skip?.setOnClickListener {
            (activity as OnboardingActivity).onBackPressed()
        }
        val adsView = view.findViewById<FrameLayout>(R.id.main_ads_nativeLoadShow)

        showNativeAd(adsView, activity)
    }
    /**
     * Inflating with a null parent is what this lint suppression covers; the inflated view is
     * attached later by addView. Anything thrown inside the try is caught and dropped.
     */
    @SuppressLint("InflateParams")
    private fun showNativeAd(adView: FrameLayout, activity: FragmentActivity?) {
        try {
            // This page uses slot 2, so the list must hold exactly three entries. With two or four
            // entries, the container is hidden and no ad is shown.
            var nativeView:NativeAdView?
            if (PreLoadAdsHolder.nativeAds.size != 3)
            {
                adView.visibility = View.GONE
                return
            }
            if (PreLoadAdsHolder.nativeAds[2].isNull())
            {
                adView.visibility = View.GONE
                return
            }
            else
            {
                adView.visibility = View.VISIBLE
            }
            // A value in slot 2 that is not a NativeAd makes this cast throw, and the outer catch
            // then absorbs it.
            val mNativeAd: NativeAd? = PreLoadAdsHolder.nativeAds[2] as NativeAd?
             nativeView = LayoutInflater.from(activity)
                .inflate(R.layout.native_ad_show, null, false) as? NativeAdView
            // The safe cast gives null when the inflated root is not a NativeAdView, and the
            // method then returns without adding any view.
            if (nativeView == null || mNativeAd == null) {
                Log.d("AdLoadError", "Failed to inflate NativeAdView.")
                return
            }
            // Each asset view is registered on the NativeAdView before setNativeAd, so the SDK
            // knows which views belong to the ad.
            nativeView.headlineView = nativeView.findViewById(R.id.custom_headline)
            nativeView.bodyView = nativeView.findViewById(R.id.custom_body)
            nativeView.callToActionView = nativeView.findViewById(R.id.custom_call_to_action)
            nativeView.iconView = nativeView.findViewById(R.id.custom_app_icon)
            nativeView.mediaView = nativeView.findViewById(R.id.custom_media)
            Log.d("sdjhsdsdsd", "getReadyAdAndShow: => ${(nativeView.callToActionView as? Button)?.text}")
            Log.d("jhsdchjsdc", "getReadyAdAndShow: = ${mNativeAd.callToAction}")
            (nativeView.headlineView as? TextView)?.text = mNativeAd.headline
            (nativeView.bodyView as? TextView)?.text = mNativeAd.body
            (nativeView.callToActionView as? TextView)?.text = mNativeAd.callToAction
            (nativeView.iconView as? ImageView)?.setImageDrawable(mNativeAd.icon?.drawable)
            val mediaContent1 = mNativeAd.mediaContent
            // Media is bound only when the ad supplies media content; otherwise the media view is
            // left as inflated.
            if (mediaContent1 != null) {
                nativeView.mediaView?.setMediaContent(mediaContent1)
            }
            // The ad is attached only after all assets are filled. Earlier children of the
            // container are then removed, so only this ad view remains.
            nativeView.setNativeAd(mNativeAd)
            adView.removeAllViews()
            adView.addView(nativeView)
        } catch (e: Throwable) {
        }
    }
}
