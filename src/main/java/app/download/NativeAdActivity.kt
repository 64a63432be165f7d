package app.download

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdUnits
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixrovel.themelibrary.ThemeUtils

/**
 * Subclasses must call bindViews() before loadNativeAd(). Until then loadedAds is null, so a
 * loaded ad is dropped and populateAd(true) throws on the force-unwrapped size.
 */
open class NativeAdActivity : AppCompatActivity() {

    /**
     * Subclasses can read this but not assign it. It keeps the last ad shown when a later load
     * adds nothing.
     */
    var nativeAd: NativeAd? = null
        private set

    private var adView: NativeAdView? = null
    private var mediaView: MediaView? = null
    private var bodyView: TextView? = null
    private var advertiserView: TextView? = null
    private var storeView: TextView? = null
    private var titleView: TextView? = null
    private var callToActionView: Button? = null
    private var iconView: ImageView? = null

    private var adsContainer: View? = null

    private var loadedAds: ArrayList<Any>? = null

    var adLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Loads a single native ad unless the user is premium.
     */
    open fun loadNativeAd() {
        // Premium users never send a request, and the container visibility is left as the layout
        // set it.
        if (ThemeUtils.isPremiumUser()) return
        // Any exception while building or starting the load is swallowed, so no ad is shown and
        // the container is left unchanged.
        try {

            val adLoaderBuilder: AdLoader.Builder =
                AdLoader.Builder(this@NativeAdActivity, AdUnits.getHomeAdId(packageName))

            val adLoader: AdLoader =
                adLoaderBuilder.forNativeAd { unifiedNativeAd: NativeAd ->
                    loadedAds?.add(unifiedNativeAd)
                    populateAd(true)
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e(
                            "MainActivity", "The previous native ad failed to load. Attempting to load another."
                        )
                        // A failed load hides the whole container rather than leaving empty asset
                        // views visible.
                        populateAd(false)
                    }
                }).build()
            val adOptions: NativeAdOptions =
                NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
            adLoaderBuilder.withNativeAdOptions(adOptions)
            // The second argument asks for exactly one ad.
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        } catch (e: Exception) {
        }
    }

    open fun bindViews() {
        loadedAds = ArrayList()
        adView = findViewById(ResourceIds.ad_view)
        mediaView = findViewById(ResourceIds.native_ad_media)
        bodyView = findViewById(ResourceIds.native_ad_body)
        advertiserView = findViewById(ResourceIds.native_ad_sponsored_label)
        callToActionView = findViewById(ResourceIds.native_ad_call_to_action)
        storeView = findViewById(ResourceIds.native_ad_social_context)
        iconView = findViewById(ResourceIds.native_ad_icon)
        titleView = findViewById(ResourceIds.native_ad_title)
        adsContainer = findViewById(ResourceIds.native_ads)
    }

    /**
     * Shows the first loaded native ad, or hides the ad container.
     */
    fun populateAd(addLoaded: Boolean) {
        // Asset views are registered on the NativeAdView before setNativeAd, so the SDK can track
        // clicks on them.
        adView?.bodyView = bodyView
        adView?.advertiserView = advertiserView
        adView?.callToActionView = callToActionView
        if (addLoaded) {
            // If the list is empty, nativeAd keeps its previous value and populateAdsIfExists
            // shows that one again.
            if (loadedAds?.size!! > 0) {
                nativeAd = loadedAds?.get(0) as NativeAd?
            }

            populateAdsIfExists()

        } else {
            adsContainer?.setVisibility(
                View.GONE
            )
        }
    }

    private fun populateAdsIfExists() {
        if (nativeAd != null) {
            adsContainer?.setVisibility(
                View.VISIBLE
            )

            bodyView?.text = nativeAd?.body

            storeView?.text = nativeAd?.store
            callToActionView?.text = nativeAd?.callToAction
            // Store, media and icon views must be assigned before setNativeAd below. Views
            // registered afterwards are not tied to the ad.
            adView?.storeView = storeView
            adView?.mediaView  = mediaView
            adView?.iconView = iconView
            titleView?.text = nativeAd?.headline
            // The icon is optional. Hiding the view when it is missing avoids leaving a stale
            // drawable from an earlier ad.
            if (nativeAd?.icon != null) {
                (adView?.iconView as? ImageView)?.setImageDrawable(
                    nativeAd?.icon?.drawable
                )
                adView?.iconView?.setVisibility(View.VISIBLE)
            } else {
                adView?.iconView?.setVisibility(View.GONE)
            }

            // This runs last, after every asset view is set. The null check above guarantees the
            // force unwrap here.
            adView?.setNativeAd(nativeAd!!)
        } else {
            adsContainer?.setVisibility(
                View.GONE
            )
        }
    }
}
