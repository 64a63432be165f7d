/*
 * Data-binding adapters that let layout XML set a WebView's client, trigger a reload and apply
 * browsing settings that are stricter for private tabs. Each adapter does nothing when the view is
 * null.
 */
package com.ixrovel.videodownloader.privatetab

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.BindingAdapter

@BindingAdapter("webViewClient")
fun WebView?.setWebViewClient(webViewClient: WebViewClient) {
    this?.webViewClient = webViewClient
}

@BindingAdapter("reload")
fun WebView?.reload(shouldReload: Boolean) {
    if (shouldReload && this != null) {
        // Reloads through a javascript: URL, which depends on JavaScript being enabled, as
        // setSetting does.
        this.loadUrl("javascript:window.location.reload( true )")
    }
}

@SuppressLint("SetJavaScriptEnabled")
@BindingAdapter("setting")
fun WebView?.setSetting(isPrivateTab: Boolean) {
    var setting = this?.settings
    setting?.javaScriptEnabled = true
    setting?.domStorageEnabled = true
    setting?.allowUniversalAccessFromFileURLs = false
    setting?.javaScriptCanOpenWindowsAutomatically = true
    setting?.pluginState = WebSettings.PluginState.ON

    // Private tabs stop saving passwords and form data and turn off geolocation.
    if (isPrivateTab) {
        setting?.savePassword = false
        setting?.saveFormData = false
        setting?.setGeolocationEnabled(false)
    }

    setting?.databaseEnabled = true
    setting?.builtInZoomControls = false
    setting?.displayZoomControls = false
    setting?.useWideViewPort = true
    setting?.loadWithOverviewMode = true
    // Third-party cookies are accepted in normal tabs and refused in private ones.
    this?.let { CookieManager.getInstance().setAcceptThirdPartyCookies(it, !isPrivateTab) }
    if (isPrivateTab) {
        // Private tabs block insecure content on secure pages.
        setting?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
}
