/*
 * Ad listener whose load-failure callback takes no action, so failures pass silently.
 */
package com.ixrovel.api.base

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdFailedListener : AdListener() {
    override fun onAdFailedToLoad(errorCode: LoadAdError) {
    }
}
