/*
 * Loads Google native ads through AdLoader and shows them in a set of asset views found by id,
 * either in the activity or under a given view. Each load method builds a one-ad request. On
 * success the ad is appended to mAdItems and stored in NativeAdSingleton, then bound by
 * setNativeAdId(true) if the activity is alive and notShowAd is false, and finally passed to
 * callbacksAd. On failure the ad container is hidden. intiView must run before setNativeAdId can
 * bind anything, because every view reference starts null and is used only through safe calls.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ads.AdUnits
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions

class LoadLargeNativeAd(
    val activity: Activity?
) {
    /**
     * Asset views filled by intiView; while null, the matching styling or binding step in
     * setNativeAdId is skipped.
     */
    private var nativeAdTitle: TextView? = null
    var nativeAdSocialContext: TextView? = null
    private var mNativeAdSponsoredLabel: TextView? = null
    private var mNativeAdMedia: MediaView? = null
    private var mNativeAdBody: TextView? = null
    /**
     * When true, the load methods skip intiView and their success and failure handlers leave the
     * views untouched.
     */
    var notShowAd = false
    /**
     * Sends each loaded ad to the exit slot of NativeAdSingleton instead of the main one.
     */
    var loadExitAd = false
    private var nativeAdIcon: ImageView? = null
    private var nativeAdCallToAction: Button? = null
    private var mAdView: NativeAdView? = null
    /**
     * Every ad delivered to this instance is appended, never removed; setNativeAdId(true) shows
     * the last entry.
     */
    private var mAdItems: ArrayList<Any>? = ArrayList()
    /**
     * Ad that setNativeAdId binds; replaced there by the last entry of mAdItems whenever that list
     * is non-empty.
     */
    var ad: NativeAd? = null
    private var nativeAds: View? = null
    /**
     * Called after every successful load, once the ad is already stored in NativeAdSingleton.
     */
    var callbacksAd: ((ad: NativeAd) -> Unit)? = null
    var adIsLoad = false

    /**
     * Views missing from the activity's hierarchy are left as null.
     */
    fun intiView() {
        mAdView = activity?.findViewById(R.id.ad_view)
        mNativeAdMedia = activity?.findViewById(R.id.native_ad_media)
        mNativeAdBody = activity?.findViewById(R.id.native_ad_body)
        mNativeAdSponsoredLabel = activity?.findViewById(R.id.native_ad_sponsored_label)
        nativeAdCallToAction = activity?.findViewById(R.id.native_ad_call_to_action)
        nativeAdSocialContext = activity?.findViewById(R.id.native_ad_social_context)
        nativeAdIcon = activity?.findViewById(R.id.native_ad_icon)
        nativeAdTitle = activity?.findViewById(R.id.native_ad_title)
        nativeAds = activity?.findViewById(R.id.native_ads)
    }

    /**
     * The load methods call the no-argument intiView when notShowAd is false, which replaces
     * references found here with the activity's.
     */
    fun intiView(nativeAd: View?) {
        mAdView = nativeAd?.findViewById(R.id.ad_view)
        mNativeAdMedia = nativeAd?.findViewById(R.id.native_ad_media)
        mNativeAdBody = nativeAd?.findViewById(R.id.native_ad_body)
        mNativeAdSponsoredLabel = nativeAd?.findViewById(R.id.native_ad_sponsored_label)
        nativeAdCallToAction = nativeAd?.findViewById(R.id.native_ad_call_to_action)
        nativeAdSocialContext = nativeAd?.findViewById(R.id.native_ad_social_context)
        nativeAdIcon = nativeAd?.findViewById(R.id.native_ad_icon)
        nativeAdTitle = nativeAd?.findViewById(R.id.native_ad_title)
        nativeAds = nativeAd?.findViewById(R.id.native_ads)
    }


    /**
     * The ad unit comes from AdUnits.getHomeAdId for the given package name, not from the caller.
     */
    fun lodNativeAd(packageName: String) {
        Log.d("check_package_name", "packageName = $packageName")
        val adId = AdUnits.getHomeAdId(packageName)
        Log.d("check_package_name", "AdId = $adId")

        // AdLoader.Builder needs a context, so nothing is requested without an activity.
        if (activity == null) return
        if (!notShowAd) {
            intiView()
        }

        // Exceptions thrown while building or starting the request are caught and discarded; the
        // callbacks below run later, outside this block.
        runCatching {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adId)
            val adLoader = builder.forNativeAd { nativeAd ->
                mAdItems?.add(nativeAd)
                adIsLoad = true
                if (loadExitAd) {
                    NativeAdSingleton.setNativeAdExit(nativeAd)
                } else {
                    // A dead activity or a hidden ad still stores the ad, so
                    // loadExistAndRefreshNewAd or loadAdSingleton can show it later.
                    if (ThemeUtils.getActivityIsAlive(activity) && !notShowAd) {
                        setNativeAdId(true)
                        NativeAdSingleton.setNativeAd(nativeAd)
                    } else {
                        NativeAdSingleton.setNativeAd(nativeAd)
                    }
                }
                callbacksAd?.invoke(nativeAd)
            }.withAdListener(object : AdListener() {
                // Clearing adIsLoad lets callers see that the latest request produced nothing.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adIsLoad = false
                    if (ThemeUtils.getActivityIsAlive(activity) && !notShowAd) {
                        setNativeAdId(false)
                    }

                }


            }).withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build()
            // Requests exactly one ad per call.
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }
    }

    /**
     * Same flow as lodNativeAd, but the ad unit id is the caller's string.
     */
    fun lodNativeAdNew(adId: String) {

        if (activity == null) return
        if (!notShowAd) {
            intiView()
        }

        runCatching {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adId)
            val adLoader = builder.forNativeAd { nativeAd ->
                mAdItems?.add(nativeAd)
                adIsLoad = true
                if (loadExitAd) {
                    NativeAdSingleton.setNativeAdExit(nativeAd)
                } else {
                    if (ThemeUtils.getActivityIsAlive(activity) && !notShowAd) {
                        setNativeAdId(true)
                        NativeAdSingleton.setNativeAd(nativeAd)
                    } else {
                        NativeAdSingleton.setNativeAd(nativeAd)
                    }
                }
                callbacksAd?.invoke(nativeAd)
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adIsLoad = false
                    if (ThemeUtils.getActivityIsAlive(activity) && !notShowAd) {
                        setNativeAdId(false)
                    }
                }

            }).withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build()
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }
    }

    /**
     * Same body as lodNativeAdNew; loadExistAndRefreshNewAdString uses this one.
     */
    fun lodNativeAdString(adId: String) {

        if (activity == null) return
        if (!notShowAd) {
            intiView()
        }

        runCatching {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adId)
            val adLoader = builder.forNativeAd { nativeAd ->
                mAdItems?.add(nativeAd)
                adIsLoad = true
                if (loadExitAd) {
                    NativeAdSingleton.setNativeAdExit(nativeAd)
                } else {
                    if (ThemeUtils.getActivityIsAlive(activity) && !notShowAd) {
                        setNativeAdId(true)
                        NativeAdSingleton.setNativeAd(nativeAd)
                    } else {
                        NativeAdSingleton.setNativeAd(nativeAd)
                    }
                }
                callbacksAd?.invoke(nativeAd)
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adIsLoad = false
                    if (ThemeUtils.getActivityIsAlive(activity) && !notShowAd) {
                        setNativeAdId(false)
                    }
                }


            }).withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build()
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }
    }

    /**
     * Shows the ad cached in NativeAdSingleton right away, then requests a new one that replaces
     * it once it arrives.
     */
    fun loadExistAndRefreshNewAd(adId: Int = R.string.native_ad_unit_id) {
        if (NativeAdSingleton.getNativeAd() != null) {
            intiView()
            // Applies only while mAdItems is empty: on an instance that already loaded ad A,
            // setNativeAdId shows A instead of the singleton's ad.
            ad = NativeAdSingleton.getNativeAd()
            setNativeAdId(true)
        }
        // A null packageName, which happens only without an activity, skips the new request.
        activity?.packageName.let {
            if (it != null) {
                lodNativeAd(it)
            }
        }
    }

    fun loadExistAndRefreshNewAdString(adId: String) {
        if (NativeAdSingleton.getNativeAd() != null) {
            intiView()
            ad = NativeAdSingleton.getNativeAd()
            setNativeAdId(true)
        }
        lodNativeAdString(adId)
    }

    /**
     * Binds the given ad at once; this holds only while this instance has loaded nothing,
     * otherwise the last loaded ad is shown.
     */
    fun loadAdSingleton(nativeAd: NativeAd?) {
        intiView()
        ad = nativeAd
        setNativeAdId(true)
    }

    /**
     * Both flags stay set afterwards, so every later load from this instance stores to the exit
     * slot and never touches the views.
     */
    fun loadExitAd() {
        notShowAd = true
        loadExitAd = true
        activity?.packageName?.let { lodNativeAd(it) }
    }


    /**
     * Styles the call-to-action button, registers asset views with the NativeAdView, and then
     * either fills them from an ad or hides the container; any exception is logged and the
     * container is left as it was.
     */
    fun setNativeAdId(addLoaded: Boolean) {
        try {
            val activityName = activity?.packageName

            // The gallery drawable is used only when the theme flag is set and the package name
            // matches exactly.
            if (ThemeUtils.THEME_SELECTED_FROM_DONE_ACTIVITY_GALLERY_PROJECT && activityName == "com.ixrovel.photosgallery") {
                nativeAdCallToAction?.background =
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.native_rectangle_border_corner_new_gallery
                        )
                    }
            } else {
                nativeAdCallToAction?.background =
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.native_rectangle_border_corner_new
                        )
                    }
            }
            nativeAdCallToAction?.typeface = (Typeface.DEFAULT_BOLD)
            // These registrations run on every path, including addLoaded false, before any
            // visibility change.
            mAdView?.bodyView = (mNativeAdBody)
            mAdView?.advertiserView = (mNativeAdSponsoredLabel)
            mAdView?.callToActionView = (nativeAdCallToAction)
            if (addLoaded) {
                // Newest load wins: with mAdItems [A, B], B is shown even if ad was set to C; an
                // empty list keeps ad as the caller set it.
                if (mAdItems?.let { it.size }!! > 0) {

                    ad = mAdItems?.last() as NativeAd?
                }

                if (ad != null) {

                    nativeAds?.visibility = View.VISIBLE

                    mNativeAdBody?.text = ad?.body

                    nativeAdSocialContext?.text = ad?.advertiser

                    nativeAdCallToAction?.text = ad?.callToAction
                    // The text from b() goes in nativeAdSocialContext, which is also the view
                    // given as advertiserView.
                    mAdView?.advertiserView = (nativeAdSocialContext)
                    mAdView?.mediaView = (mNativeAdMedia)
                    mAdView?.iconView = (nativeAdIcon)

                    nativeAdTitle?.text = ad?.headline

                    // Ads without an icon hide the icon view instead of keeping a stale image.
                    if (ad?.icon != null) {
                        (mAdView?.iconView as? ImageView)?.setImageDrawable(ad?.icon?.drawable)
                        mAdView?.iconView?.visibility = View.VISIBLE
                    } else {
                        mAdView?.iconView?.visibility = View.GONE
                    }

                    // Runs after the assets are filled and the views registered, so the
                    // registration covers them.
                    mAdView?.setNativeAd(ad!!)

                    if (mNativeAdSponsoredLabel != null) {

                        // This class never sets the label's text, so its visibility follows
                        // whatever text the layout gives it.
                        if (mNativeAdSponsoredLabel?.text?.length == 0) {
                            mNativeAdSponsoredLabel?.let {
                                it.beGone()
                            }
                        } else {
                            mNativeAdSponsoredLabel?.let {
                                it.beVisible()
                            }
                        }
                    }

                } else {
                    nativeAds?.visibility = View.GONE
                }

            } else {
                // A failed load, or any call with addLoaded false, hides the container.
                nativeAds?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.logException("LoadLargeNativeAd issue")
        }
        Log.d("jhsdbhjcdsc", "setNativeAdId: YYYY")


    }

    /**
     * Requests one ad for the package's home ad unit with empty handlers: the result is neither
     * stored nor shown, and flags stay unchanged.
     */
    fun loadNativeAdOnly(adId: Int = R.string.native_ad_unit_id) {
        val packageName = activity?.packageName ?: return
        val nativeAdId = AdUnits.getHomeAdId(packageName)

        runCatching {
            val builder: AdLoader.Builder = AdLoader.Builder(activity, nativeAdId)
            val adLoader = builder.forNativeAd { }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                }

            }).withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build()
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }
    }
}
