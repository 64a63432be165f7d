package com.ixrovel.themelibrary.ad

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.ixrovel.themelibrary.ThemeUtils
import app.ads.AdUnits

/** Native ads loaded at start for the onboarding pages; slot i belongs to page i. */
object PreLoadAdsHolder {
    val nativeAds = ArrayList<NativeAd?>()

    fun loadNativeAds(context: Context, count: Int) {
        if (ThemeUtils.isPremiumUser()) return
        AdLoader.Builder(context, AdUnits.getNativeAdId(context.packageName))
            .forNativeAd { ad -> if (nativeAds.size < count) nativeAds.add(ad) }
            .build()
            .loadAds(AdRequest.Builder().build(), count)
    }
}
