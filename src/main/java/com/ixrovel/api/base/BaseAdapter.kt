/*
 * Generic ListAdapter base whose holder creation and binding go to two abstract methods, with
 * DiffUtil comparing items. It also keeps a list of native ads and view-type constants that
 * subclasses can switch on.
 */
package com.ixrovel.api.base

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.google.android.gms.ads.nativead.NativeAd

abstract class BaseAdapter<T>(diffUtil: DiffUtil.ItemCallback<T>) : ListAdapter<T, BaseHolder>(diffUtil) {
    private var isAdLoaded: Boolean = false
    /**
     * NativeAdLoadedAction changes this list in place by clearing it and adding one ad, so it
     * holds at most that ad after such a call.
     */
    var mAdItems: ArrayList<NativeAd>? = arrayListOf()

    companion object {
        const val AD_TYPE = 0
        const val NORMAL = 1
        const val CAROUSEL_TYPE = 3
    }

    abstract fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHolder

    abstract fun onBindItemViewHolder(holder: BaseHolder, position: Int)

    /**
     * Passes viewType through unchanged, so the subclass picks the holder, for example one layout
     * for AD_TYPE and another for NORMAL.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return onCreateItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        onBindItemViewHolder(holder, position)
    }


    @Suppress("UNUSED_PARAMETER")
    fun loadNativeAds(context: Context?, adId: String?) {
        // Intentionally does nothing.
    }

    @Suppress("UNUSED_PARAMETER")
    fun setAdLoaded(adLoaded: Boolean) {
        // Intentionally does nothing.
    }

    fun isAdLoaded(): Boolean {
        return false
    }

}
