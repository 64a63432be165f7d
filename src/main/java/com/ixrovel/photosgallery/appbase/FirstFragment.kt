/*
 * First onboarding page, which inflates fragment_first and wires its buttons to the hosting
 * OnboardingActivity. Next calls goToNextPage and skip calls the activity's onBackPressed.
 * showNativeAd fills the main_ads_nativeLoadShow frame with the first entry of
 * PreLoadAdsHolder.nativeAds. It hides the frame when no ad is available, and otherwise binds the
 * ad into a NativeAdView inflated from native_ad_show and places it in the frame.
 */
package com.ixrovel.photosgallery.appbase

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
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

class FirstFragment : Fragment() {
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns null when the layout lacks an id, so both listeners use safe calls.
        val nextBtn = view.findViewById<ConstraintLayout>(R.id.next_btn)
        val skipBtn = view.findViewById<TextView>(R.id.skip_onboarding)

        nextBtn?.setOnClickListener {
            (activity as? OnboardingActivity)?.goToNextPage()
        }

        skipBtn?.setOnClickListener {
            (activity as OnboardingActivity).onBackPressed()
        }
        val mainAds = view.findViewById<FrameLayout>(R.id.main_ads_nativeLoadShow)
        showNativeAd(mainAds, activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("checkFragment", "onCreate: 1 frag")
    }
    private fun showNativeAd(adView: FrameLayout, activity: FragmentActivity?) {
        try {
            // The size check comes before the index, so an empty list hides the frame instead of
            // throwing; index 0 is this page's ad, and SecondFragment reads index 1.
            if (PreLoadAdsHolder.nativeAds.size < 1 || isNull(PreLoadAdsHolder.nativeAds[0])) {
                adView.visibility = View.GONE
                return
            }
            adView.visibility = View.VISIBLE
            val nativeAd = PreLoadAdsHolder.nativeAds[0]
            // It is inflated with no parent and without attaching, because it is added to adView
            // by hand at the end.
            val adViewData = LayoutInflater.from(activity).inflate(R.layout.native_ad_show, null, false)
            val nativeAdsLayout = adViewData as? NativeAdView
            // If the layout root is not a NativeAdView, this returns with the frame already
            // visible but holding its previous children.
            if (nativeAdsLayout == null || nativeAd == null) {
                Log.d("AdLoadError", "Failed to inflate NativeAdView.")
                return
            }

            // The child views are registered as the ad's asset views before setNativeAd, so the
            // SDK links each asset to the view showing it.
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

            // The media view is filled only when the ad carries media content; otherwise it keeps
            // its inflated state.
            nativeAd.mediaContent?.let {
                nativeAdsLayout.mediaView?.setMediaContent(nativeAd.mediaContent)
            }

            nativeAdsLayout.setNativeAd(nativeAd)
            // Old children are cleared first, so calling this again replaces the ad instead of
            // stacking a second one.
            adView.removeAllViews()
            adView.addView(nativeAdsLayout)

        } catch (e: Exception) {
            // Any failure is only logged; the frame keeps whatever visibility was set before the
            // exception.
            Log.d("printlogz", "showNativeAd: $e")
        }
    }
}
