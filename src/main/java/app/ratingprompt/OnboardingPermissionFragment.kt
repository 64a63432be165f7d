package app.ratingprompt

import android.content.Intent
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
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ad.PreLoadAdsHolder
import com.ixrovel.themelibrary.isNull
import rocks.photosgallery.AllowedPermissionScreen
import rocks.photosgallery.appbase.OnboardingActivity

class OnboardingPermissionFragment : Fragment() {


    // Function to open permission screen and close onboarding
    private fun openPermissionScreen(view: View) {
        // The host must be an OnboardingActivity or the cast throws; finishing it keeps Back on
        // the permission screen from returning to onboarding.
        startActivity(Intent(activity, AllowedPermissionScreen::class.java))
        (activity as OnboardingActivity).finish()
    }

    // Function to skip onboarding
    private fun skipOnboarding(view: View) {
        (activity as OnboardingActivity).onBackPressed()
    }

    // Function to show native ad
    private fun showNativeAd(adView: FrameLayout, activity: FragmentActivity?) {
        // Any exception here is dropped by the empty getOrElse, and the slot keeps whatever
        // visibility it had when the failure occurred.
        runCatching {
            val preLoadAdsHolder = PreLoadAdsHolder

            // Exactly three preloaded ads are expected, and index 2 belongs to this third page;
            // any other count hides the slot.
            if (preLoadAdsHolder.nativeAds.size != 3) {
                adView.visibility = View.GONE
                return
            }

            // Check if the ad is null
            if (isNull(preLoadAdsHolder.nativeAds[2])) {
                adView.visibility = View.GONE
                return
            }

            adView.visibility = View.VISIBLE
            // Get the third preloaded native ad
            val nativeAd = preLoadAdsHolder.nativeAds[2] as NativeAd?
            // Obtain the LayoutInflater from the context
            val inflater = LayoutInflater.from(activity)

           // Inflate the ad view using the inflater and the layout ID
            val nativeAdView: NativeAdView? = inflater.inflate(R.layout.native_ad_show, null, false) as? NativeAdView

            // Check if the inflated view is not null and if the nativeAd is not null
            if (nativeAdView == null || nativeAd == null) {
                // Also reached when the ad is null; the slot was already made visible and is left
                // without content.
                Log.d("AdLoadError", "Failed to inflate NativeAdView.")
            } else {
                // Associate the NativeAdView with its asset views
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.custom_headline)
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.custom_body)
                nativeAdView.callToActionView = nativeAdView.findViewById(R.id.custom_call_to_action)
                nativeAdView.iconView = nativeAdView.findViewById(R.id.custom_app_icon)
                nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.custom_media)

                // Customize your ad view with the loaded native ad
                (nativeAdView.headlineView as? TextView)?.text = nativeAd.headline
                (nativeAdView.bodyView as? TextView)?.text = nativeAd.body
                (nativeAdView.callToActionView as? TextView)?.text = nativeAd.callToAction
                (nativeAdView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)

                if(nativeAd?.mediaContent != null)
                // Media content is bound only when present; otherwise the media view stays empty.
                nativeAdView.mediaView?.setMediaContent(nativeAd?.mediaContent)

                // Set the NativeAd object to the NativeAdView
                nativeAdView.setNativeAd(nativeAd)

                // Remove any existing views from the FrameLayout
                adView.removeAllViews()

                // Add the inflated NativeAdView to your FrameLayout
                adView.addView(nativeAdView)
            }
            // Non-local return from showNativeAd out of the inline runCatching lambda; its result
            // is never used.
            return
        }.getOrElse {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("checkFragment", "onCreate: 3 frag")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_third, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<ConstraintLayout>(R.id.next_btn)
        // Only the skip link is safe-called, so a layout may omit it; next_btn must exist.
        val skip_action = view.findViewById<TextView>(R.id.skip_onboarding)

        // Click listener for opening permission screen
        button.setOnClickListener { v -> openPermissionScreen(v) }

        // Click listener for skipping onboarding
        skip_action?.setOnClickListener { v -> skipOnboarding(v) }

        // Show native ad
        val adView = view.findViewById<FrameLayout>(R.id.main_ads_nativeLoadShow)
        showNativeAd(adView, activity)
    }


}
