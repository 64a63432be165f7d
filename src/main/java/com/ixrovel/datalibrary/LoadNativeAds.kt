/*
 * Base activity that binds native-ad views by id, requests one native ad through the Google Mobile
 * Ads AdLoader unless the user is premium, and fills the views when the ad arrives. intiView must
 * run after the content view is set and before lodNativeAd. Otherwise mAdItems is still null when
 * a load succeeds, and the forced unwrap in setNativeAdId throws. The load callbacks funnel into
 * setNativeAdId, which either binds the first received ad or hides the whole ad container.
 */
package com.ixrovel.datalibrary

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.ixrovel.themelibrary.ThemeUtils

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.util.ArrayList

open class LoadNativeAds : AppCompatActivity() {
    /**
     * Ads collected in arrival order; only the element at index 0 is ever shown, so later ads
     * added here are never displayed.
     */
    private var mAdItems: ArrayList<Any>? = null
    private var mAdView: NativeAdView? = null
    private var mNativeAdMedia: MediaView? = null
    private var mNativeAdBody: TextView? = null
    private var mNativeAdSponsoredLabel: TextView? = null
    private var nativeAdCallToAction: Button? = null
    private var nativeAdIcon: ImageView? = null
    private var nativeAdTitle: TextView? = null
    var nativeAdSocialContext: TextView?= null
    private var nativeAds: View? = null
    /**
     * Ad currently bound to the view; it keeps its last value, so it is only replaced when the
     * list has an item at a successful load.
     */
    var ad: NativeAd? = null
    var mNativeAdEnabled = false





    /**
     * Calling it again replaces the received-ad list with an empty one. If the layout lacks an id,
     * that field stays null and the safe calls later skip it silently.
     */
    open fun intiView()
    {
        mAdItems = ArrayList()
         mAdView = findViewById(R.id.ad_view)

         mNativeAdMedia = findViewById(R.id.native_ad_media)


         mNativeAdBody = findViewById(R.id.native_ad_body)
         mNativeAdSponsoredLabel= findViewById(R.id.native_ad_sponsored_label)

         nativeAdCallToAction= findViewById(R.id.native_ad_call_to_action)


         nativeAdSocialContext= findViewById(R.id.native_ad_social_context)
         nativeAdIcon= findViewById(R.id.native_ad_icon)
         nativeAdTitle= findViewById(R.id.native_ad_title)
         nativeAds= findViewById(R.id.native_ads)
    }


    open fun lodNativeAd() {

        // Premium users get no request at all, so the ad container keeps whatever visibility the
        // layout gives it.
        if (ThemeUtils.isPremiumUser()) {
            return
        }

        try {

            val adLoaderBuilder = AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
            val adLoader: AdLoader = adLoaderBuilder
                .forNativeAd { nativeAd ->
                    mAdItems?.add(nativeAd)
                    setNativeAdId(true)
                }
                .withAdListener(object : AdListener() {
                    // A failed load hides the ad container rather than leaving empty placeholders
                    // visible.
                    override fun onAdFailedToLoad(errorCode: LoadAdError) {
                        Log.e(
                            "MainActivity", "The previous native ad failed to load. Attempting to"
                                    + " load another."
                        )
                        setNativeAdId(false)
                    }
                })
                .build()

            // Ad choices placement 1: top right corner
            adLoaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())

            // Load the Native ads.
            adLoader.loadAds(AdRequest.Builder().build(), 1)

        } catch (e: Exception) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

     /**
      * Registers the body, advertiser and call-to-action views with the NativeAdView on every
      * call, including failures. With addLoaded true, it shows the first stored ad and fills its
      * texts, icon and media. When addLoaded is false, or no ad is available, it sets the
      * container to GONE.
      */
     fun setNativeAdId(addLoaded: Boolean) {
         mAdView?.bodyView = mNativeAdBody
         mAdView?.advertiserView = mNativeAdSponsoredLabel
         mAdView?.callToActionView =  nativeAdCallToAction
         // Set the visibility of the native ad if available
        if (addLoaded) {
            // Throws if intiView was never called, because mAdItems would still be null.
            if (mAdItems!!.size > 0) ad = mAdItems?.get(0) as NativeAd?
            if (ad != null) {
                nativeAds?.visibility = View.VISIBLE
                // Set the necessary fields in the ad view.
                mNativeAdBody?.text = ad?.body
                nativeAdSocialContext?.text = ad?.advertiser

                nativeAdCallToAction?.text = ad?.callToAction

                // Icon Image                                             //Store Image
                mAdView?.storeView = nativeAdSocialContext
                mAdView?.mediaView = mNativeAdMedia
                mAdView?.iconView = nativeAdIcon

                //Ad Title -
                nativeAdTitle?.text = ad?.headline


                // When the ad has no icon, the icon view is hidden so no empty image shows.
                if(ad?.icon != null) {

                    (mAdView?.iconView as? ImageView)?.setImageDrawable(
                        ad?.icon
                            ?.drawable
                    )
                    mAdView?.iconView?.visibility = View.VISIBLE
                }
                else    mAdView?.iconView?.visibility = View.GONE
                // Associate the NativeAd object with the ad view.  // Attach the NativeAd to the layout.
                mAdView?.setNativeAd(ad!!)
            }
            else
            {
                nativeAds?.visibility = View.GONE
            }
        } else nativeAds?.visibility = View.GONE

       }


}
