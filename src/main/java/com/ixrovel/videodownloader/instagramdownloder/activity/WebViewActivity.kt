package com.ixrovel.videodownloader.instagramdownloder.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The login page for a private post: opens extra "url" in a WebView with cookies on, so the
 * session is kept for the next fetch. Leaving it returns RESULT_OK to the caller (request 10).
 */
class WebViewActivity : VideoDownloaderBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        CookieManager.getInstance().setAcceptCookie(true)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
        setResult(Activity.RESULT_OK)
    }
}
