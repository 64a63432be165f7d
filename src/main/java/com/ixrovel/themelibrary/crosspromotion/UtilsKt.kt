/*
 * Binds one cross-promotion app entry to a HomeAdHolder: it picks between the banner image and the
 * compact row, loads the icon with Glide, sets the name and detail, and wires every clickable view
 * to the same Play Store opener. Both public overloads follow the same path and differ only in
 * where the icon placeholder comes from and in how an empty detail is handled. A click opens the
 * entry's appUrl only when the device is online; otherwise an offline message sheet is shown.
 */
@file:JvmName("UtilsKt")

package com.ixrovel.themelibrary.crosspromotion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse.AppInfoData

/**
 * Launches an ACTION_VIEW intent for appUrl, then records a HOME_AD_CLICK event under the app
 * name, but only after startActivity returns. Any exception is swallowed, such as no activity for
 * the URL or a Context that is not an Activity in the offline branch, so the click then does
 * nothing.
 */
private fun openPlayStore(mContext: Context, appInfoData: AppInfoData) {
    try {
        if (ThemeUtils.isDeviceOnline(mContext)) {
            mContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(appInfoData.appUrl)
                )
            )
            FirebaseAnalyticsUtils.sendEvent(mContext, appInfoData.appName, "HOME_AD_CLICK")
        } else {
            ThemeUtils.showMessageBottomSheet(
                (mContext as Activity),
                "You're offline",
                "Please check your internet connection and try again"
            )
        }
    } catch (ignored: Exception) {
    }
}


fun setHomeAdHolder(
    mContext: Context,
    appInfoData: AppInfoData?,
    homeAdHolder: HomeAdHolder,
    isBanner: Boolean
) {
    Log.d("hgdsfghsf", "uu-1")
    appInfoData?.let {

        // The banner is used only when the banner URL is non-null and non-empty, isBanner is true
        // and the holder has a banner view; for example, isBanner false with a banner URL still
        // shows the compact row.
        if (appInfoData.appBannerUrl != null && !TextUtils.isEmpty(appInfoData.appBannerUrl) && isBanner && homeAdHolder.banner != null) {
            Log.d("hgdsfghsf", "uu-2")
            Glide.with(mContext).load(appInfoData.appBannerUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(homeAdHolder.banner!!)
            homeAdHolder.banner?.visibility = View.VISIBLE
            // Showing the banner hides the compact row, so the two are never visible together.
            homeAdHolder.mView.visibility = View.GONE
        } else {
            Log.d("hgdsfghsf", "uu-3")
            homeAdHolder.banner?.visibility = View.GONE
            homeAdHolder.mView.visibility = View.VISIBLE
        }
        // Icon and name are bound in both branches; thumbnail(0.1f) first shows a tenth-size load
        // of the same image.
        Glide.with(mContext).load(appInfoData.iconUrl)
            .thumbnail(0.1f)
            .placeholder(R.drawable.ic_app_pc)
            .into(homeAdHolder.icon)
        homeAdHolder.appName.text = appInfoData.appName
        // All three views get the same listener, so whichever one is visible opens the store.
        homeAdHolder.playStore.setOnClickListener {
            openPlayStore(mContext, appInfoData)
        }
        homeAdHolder.mView.setOnClickListener {
            openPlayStore(mContext, appInfoData)
        }
        homeAdHolder.banner?.setOnClickListener {
            openPlayStore(mContext, appInfoData)
        }
        // An empty detail clears whatever text the view already has.
        if (appInfoData.appDetail != null && !TextUtils.isEmpty(appInfoData.appDetail)) {
            homeAdHolder.appDetail.text = appInfoData.appDetail
        } else {
            homeAdHolder.appDetail.text = ""
        }


    }


}

/**
 * Same as the overload above, but the icon placeholder drawable resource comes in as placeholder.
 */
fun setHomeAdHolder(
    mContext: Context,
    appInfoData: AppInfoData?,
    homeAdHolder: HomeAdHolder,
    isBanner: Boolean,
    placeholder: Int
) {
    Log.d("hgdsfghsf", "zzf-1")
    appInfoData?.let {
        Log.d("hgdsfghsf", "zzf-2")
        if (appInfoData.appBannerUrl != null && !TextUtils.isEmpty(appInfoData.appBannerUrl) && isBanner && homeAdHolder.banner != null) {
            Log.d("hgdsfghsf", "zzf-3")
            Glide.with(mContext).load(appInfoData.appBannerUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(homeAdHolder.banner!!)
            homeAdHolder.banner?.visibility = View.VISIBLE
            homeAdHolder.mView.visibility = View.GONE
        } else {
            Log.d("hgdsfghsf", "zzf-4")
            homeAdHolder.banner?.visibility = View.GONE
            homeAdHolder.mView.visibility = View.VISIBLE
        }

        Glide.with(mContext).load(appInfoData.iconUrl).thumbnail(0.1f)
            .placeholder(placeholder)
            .into(homeAdHolder.icon)
        homeAdHolder.appName.text = appInfoData.appName
        homeAdHolder.playStore.setOnClickListener {
            openPlayStore(mContext, appInfoData)
        }
        homeAdHolder.mView.setOnClickListener {
            openPlayStore(mContext, appInfoData)
        }
        homeAdHolder.banner?.setOnClickListener {
            openPlayStore(mContext, appInfoData)
        }
        // Unlike the first overload, a null or empty detail leaves the view's current text
        // untouched.
        if (appInfoData.appDetail != null && !TextUtils.isEmpty(appInfoData.appDetail)) {
            homeAdHolder.appDetail.text = appInfoData.appDetail
        }


    }


}
