/*
 * Static helpers that each wipe one kind of WebView data (cookies, web storage or cache), so
 * callers pick which to run.
 */
package com.ixrovel.videodownloader.privatetab

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

object WebUtils {

    @JvmStatic
    fun clearCookies(context: Context) {
        CookieManager.getInstance().removeAllCookies(null)
    }

    @JvmStatic
    fun clearWebStorage() {
        WebStorage.getInstance().deleteAllData()
    }

    @JvmStatic
    fun clearCache(view: WebView?) {
        if (view == null) return
        // Passing true also deletes cached files on disk, not only in memory.
        view.clearCache(true)
    }
}
