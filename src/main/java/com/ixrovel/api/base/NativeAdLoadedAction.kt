/*
 * Callable that makes one loaded native ad the adapter's only ad item, marks ads loaded, then
 * redraws every row.
 */
package com.ixrovel.api.base

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedAction(private val adapter: BaseAdapter<*>, private val unifiedNativeAd: NativeAd) :
    () -> Unit {
    override fun invoke() {
        adapter.mAdItems?.clear()
        adapter.mAdItems?.add(unifiedNativeAd)
        adapter.setAdLoaded(true)
        adapter.notifyDataSetChanged()
    }
}
