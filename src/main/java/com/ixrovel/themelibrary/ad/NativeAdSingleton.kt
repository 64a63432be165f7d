package com.ixrovel.themelibrary.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.ixrovel.themelibrary.ThemeUtils

/** The native ads shared between screens: the feed / drawer ad and the exit-sheet ad. */
object NativeAdSingleton {
    private var ad: NativeAd? = null
    private var exitAd: NativeAd? = null
    private var lastAdId: String? = null

    @JvmStatic fun getNativeAd(): NativeAd? = ad
    @JvmStatic fun setNativeAd(nativeAd: NativeAd?) { ad = nativeAd }
    @JvmStatic fun getNativeAdExit(): NativeAd? = exitAd
    @JvmStatic fun setNativeAdExit(nativeAd: NativeAd?) { exitAd = nativeAd }

    /** Property forms for Kotlin callers. */
    var nativeAd: NativeAd?
        @JvmName("nativeAd") get() = ad
        @JvmName("nativeAd") set(value) { ad = value }
    var nativeAdExit: NativeAd?
        @JvmName("nativeAdExit") get() = exitAd
        @JvmName("nativeAdExit") set(value) { exitAd = value }

    /** Loads a native ad (ad unit from string resource [adUnitRes]) for a non-premium user. */
    @JvmStatic
    fun loadAd(view: View?, adUnitRes: Int, onLoaded: () -> Unit) {
        val context = view?.context ?: return
        lodNativeAdString(view, context.getString(adUnitRes), onLoaded)
    }

    /** Loads a native ad from ad unit [adId]; [onLoaded] runs once it is cached. */
    @JvmStatic
    fun lodNativeAdString(view: View?, adId: String?, onLoaded: () -> Unit) {
        val context = view?.context ?: return
        if (adId == null || ThemeUtils.isPremiumUser()) return
        lastAdId = adId
        load(context, adId) { onLoaded() }
    }

    /** Loads a fresh ad from the last ad unit, in place of the one a screen has used up. */
    @JvmStatic
    fun reloadAd(container: ViewGroup?) {
        lodNativeAdString(container, lastAdId) {}
    }

    internal fun load(context: Context, adId: String, onLoaded: (NativeAd) -> Unit) {
        AdLoader.Builder(context, adId)
            .forNativeAd { nativeAd ->
                ad = nativeAd
                onLoaded(nativeAd)
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
