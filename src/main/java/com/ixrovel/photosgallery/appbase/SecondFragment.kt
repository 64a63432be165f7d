/*
 * Second onboarding page, with the same Next and skip wiring to OnboardingActivity as the first
 * page. Its file-private showNativeAd fills the main_ads_nativeLoadShow frame with the entry at
 * index 1 of PreLoadAdsHolder.nativeAds. It hides the frame when that entry is missing, and
 * otherwise binds the ad into a NativeAdView inflated from native_ad_show.
 */
package com.ixrovel.photosgallery.appbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ad.PreLoadAdsHolder
import com.ixrovel.themelibrary.isNull
import rocks.photosgallery.appbase.OnboardingActivity

/**
 * This mirrors FirstFragment's helper but takes a non-null activity and uses runCatching, so
 * failures are dropped without logging. Because runCatching is inline, each bare return leaves
 * showNativeAd itself.
 */
private fun showNativeAd(adView: FrameLayout, activity: FragmentActivity) {
    runCatching {
        // The list needs at least two entries before index 1 can be read; with one or none the
        // frame is hidden.
        if (PreLoadAdsHolder.nativeAds.size < 2 || isNull(PreLoadAdsHolder.nativeAds[1])) {
            adView.visibility = View.GONE
            return
        }
        adView.visibility = View.VISIBLE
        val nativeAd = PreLoadAdsHolder.nativeAds[1]
        val adViewData = LayoutInflater.from(activity).inflate(R.layout.native_ad_show, null, false)
        val nativeAdsLayout = adViewData as? NativeAdView
        // If inflation does not yield a NativeAdView, this returns silently with the frame left
        // visible.
        if (nativeAdsLayout == null || nativeAd == null) {
            return
        }

        nativeAdsLayout.apply {
            headlineView = findViewById(R.id.custom_headline)
            bodyView = findViewById(R.id.custom_body)
            callToActionView = findViewById(R.id.custom_call_to_action)
            iconView = findViewById(R.id.custom_app_icon)
            mediaView = findViewById(R.id.custom_media)
        }

        (nativeAdsLayout.headlineView as? TextView)?.text = nativeAd.headline
        (nativeAdsLayout.bodyView as? TextView)?.text = nativeAd.body
        (nativeAdsLayout.callToActionView as? TextView)?.text = nativeAd.callToAction
        (nativeAdsLayout.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)

        nativeAd.mediaContent?.let {
            nativeAdsLayout.mediaView?.setMediaContent(nativeAd.mediaContent)
        }

        // setNativeAd comes after the asset views and their contents are set, and old children are
        // removed before the new view is added.
        nativeAdsLayout.setNativeAd(nativeAd)
        adView.removeAllViews()
        adView.addView(nativeAdsLayout)
    }
}

/** Second onboarding page; it shows the preloaded native ad at index 1. */
class SecondFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_second, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ConstraintLayout>(R.id.next_btn)?.setOnClickListener {
            (activity as? OnboardingActivity)?.goToNextPage()
        }
        view.findViewById<TextView>(R.id.skip_onboarding)?.setOnClickListener {
            (activity as OnboardingActivity).onBackPressed()
        }
        // requireActivity supplies the non-null activity the helper takes, since the fragment is
        // attached while onViewCreated runs.
        showNativeAd(view.findViewById(R.id.main_ads_nativeLoadShow), requireActivity())
    }
}
