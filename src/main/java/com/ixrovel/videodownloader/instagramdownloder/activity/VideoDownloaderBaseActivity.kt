/*
 * Base activity for the app's screens: on creation it requests storage permissions when they are
 * missing and applies window bar colors, and it holds ad state shared with subclasses.
 * Interstitials go through showLoadedInstAd or showLoadedInstAdNew, which skip premium users, show
 * the ad cached in EntryInterstitialSingletone if there is one, and otherwise call a load hook
 * that subclasses override. loadCpAd fills adContainerView with a cross-promotion banner built
 * from RetrofitUtils data, so a subclass must set adContainerView before calling it.
 */
package com.ixrovel.videodownloader.instagramdownloder.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.requestPermissions
import com.ixrovel.themelibrary.crosspromotion.HomeAdHolder
import com.ixrovel.themelibrary.crosspromotion.RetrofitUtils
import com.ixrovel.themelibrary.crosspromotion.setHomeAdHolder
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse
import com.ixrovel.videodownloader.downloadmanager.DownloadPermissionHandler
import com.google.android.gms.ads.interstitial.InterstitialAd

open class VideoDownloaderBaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by every activity in the process. Only permissionRequest sets it, and the shown
         * code never sets it back to false.
         */
        var READ_WRITE_STORAGE = false
    }


    open fun showLoadedInstAd(unitId: Int) {
        if (ThemeUtils.isPremiumUser()) {
            return
        }
        // A cached ad is shown whatever unitId is passed; the unit id only matters when nothing is
        // cached and a load is requested.
        if (EntryInterstitialSingletone.mInterstitialAd != null) {
            EntryInterstitialSingletone.showInterstitialAd(this)
        } else {
            if (ThemeUtils.isNotPremiumUser()) {
                loadInterstitialAdExitAd(unitId)
            }
        }
    }

    protected var appInfoData: AppDataResponse.AppInfoData? = null
    var mInterstitialAd: InterstitialAd?=null
    var adContainerView: FrameLayout? = null
    private fun permissionRequest(permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            object : DownloadPermissionHandler(this) {
                override fun onPermissionGranted() {
                    READ_WRITE_STORAGE = true
                }
            }.checkPermissions(permission, 4444)
        } else {
            READ_WRITE_STORAGE = true
        }
    }
    protected open fun loadAds() {
    }

    protected open fun loadBannerAdView() {}

    open fun showLoadedInstAdNew(unitId: String) {
        if (ThemeUtils.isPremiumUser()) {
            return
        }
        if (EntryInterstitialSingletone.mInterstitialAd != null) {
            EntryInterstitialSingletone.showInterstitialAd(this)
        } else {
            if (ThemeUtils.isNotPremiumUser()) {
                loadInterstitialAdExitAdNew(unitId)
            }
        }
    }

    protected open fun loadInterstitialAdExitAdNew(unitId: String) {
    }

    protected open fun loadInterstitialAdExitAd(unitId: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A request is made only when the themelibrary check returns false.
        if (!checkPermission(this)) {
            requestPermissions(this)
        }
        ThemeUtils.setWindowBarColors(this)
    }

    private var mAdView: AdView? = null
    /**
     * Each read inflates a fresh home_ad_layout, so loadCpAd reads it once into a local to work on
     * a single holder.
     */
    protected open val homeAdHolder: HomeAdHolder
        get() {
            val view = layoutInflater.inflate(R.layout.home_ad_layout, null, false)
            return HomeAdHolder(view)
        }
    protected open fun loadCpAd() {
        try {
            appInfoData = RetrofitUtils.getAppItem()
            val homeAdHolder = this.homeAdHolder
            // Fixes the banner at full width and 60dp, converted to pixels for this screen's
            // density.
            homeAdHolder.itemView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ThemeUtils.convertDpToPixel(60f, this).toInt())
            // With no app data or no container, nothing is shown and the holder built above is
            // dropped.
            if (appInfoData != null && adContainerView != null) {
                adContainerView?.visibility = View.VISIBLE
                // Clears earlier children so that repeated calls leave exactly one banner in the
                // container.
                adContainerView?.removeAllViews()
                adContainerView?.addView(homeAdHolder.itemView)
                setHomeAdHolder(this, appInfoData, homeAdHolder, true)
            }
        } catch (e: Exception) {
        }
    }

}
