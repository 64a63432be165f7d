/*
 * Callback that opens a new window for a url coming from a SearchEngine.
 */
package com.ixrovel.videodownloader.privatetab

interface OnBrowserListener {
    fun onAddNewWindow(url: String?, fromEngine: SearchEngine)
}
