package com.ixrovel.themelibrary

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.interstitial.InterstitialAd

/** A linear layout manager of [orientation]; [rotateLayout] lays the items out in reverse. */
fun RecyclerView.linearLayout(orientation: Int, rotateLayout: Boolean = false) {
    layoutManager = LinearLayoutManager(context, orientation, rotateLayout)
}

@JvmName("linearLayoutOf")
fun linearLayout(recyclerView: RecyclerView, orientation: Int, rotateLayout: Boolean = false) =
    recyclerView.linearLayout(orientation, rotateLayout)

/** This many dp in pixels. */
fun Number.getDpToPx(): Int = (toFloat() * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPxOf")
fun getDpToPx(dp: Number): Int = dp.getDpToPx()

/** Shows [fragment] in container [containerId] in place of what was there. */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}

@JvmName("replaceFragmentOf")
fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int) =
    activity.replaceFragment(fragment, containerId)

/** Rounds the view's corners by [radius] dp, on a background of colour resource [color] when given. */
fun View.roundConner(radius: Float, color: Int? = null) {
    val px = radius.getDpToPx().toFloat()
    color?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, px)
    }
    clipToOutline = true
}

/** An interstitial for a non-premium user, handed to [callback] (null when none fills). */
fun loadInterstitialAd(context: Context?, adId: String?, callback: (InterstitialAd?) -> Unit) =
    loadInterstitialAdWithoutEntryAdsEnable(context, adId, callback)

@JvmName("loadInterstitialAdOf")
fun Context.loadInterstitialAd(adId: String?, callback: (InterstitialAd?) -> Unit) =
    loadInterstitialAd(this, adId, callback)
