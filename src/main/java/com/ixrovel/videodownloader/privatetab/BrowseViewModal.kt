/*
 * Bridges a WebView to data-bound observable fields. The webClient reacts to page start and finish
 * by toggling the progress flag, clearing the reload flag and publishing the page title and
 * favicon. Every loaded resource URL is passed to the callback registered through
 * callbackLoadResource. That callback must be registered before the WebView loads anything,
 * because onLoadResource calls it unconditionally. Navigation to URLs starting with "intent" is
 * blocked in both shouldOverrideUrlLoading overloads.
 */
package com.ixrovel.videodownloader.privatetab

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.ixrovel.themelibrary.binds.BaseViewModal
import com.ixrovel.videodownloader.R

class BrowseViewModal : BaseViewModal(){

    lateinit var callback : (url:String?)-> Unit

    fun callbackLoadResource(callback : (url:String?)-> Unit){
            this.callback=callback
    }

    val changeProgressVisibility = ObservableField(false)

    val reloadWebView = ObservableField(false)

    val title = ObservableField<String>()

    val favIcon = ObservableField<Bitmap>()

    val drawable= ObservableInt(R.drawable.ic_facv_pc_h)

    val webClient = object : WebViewClient(){

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // Runs for every resource the WebView fetches, such as images and scripts, not only
            // for the page URL.
            callback(url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            changeProgressVisibility.set(false)
            reloadWebView.set(false)
            title.set(view?.title)
            favIcon.set( view?.favicon)
            // The favicon is read again one second later on the main thread, so an icon the
            // WebView receives after the page has finished still reaches favIcon.
            Handler(Looper.getMainLooper()).postDelayed({
                favIcon.set(view?.favicon)
            },  1000)

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            changeProgressVisibility.set(true)
            reloadWebView.set(false)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {
            return super.shouldInterceptRequest(view, url)
        }

        // Intent links are swallowed instead of being loaded
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {

            return if (url.startsWith("intent")) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }

        }

        // Runs the same prefix check for API 21 and later, where the URL comes from the request
        // object.
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
           return if (request.url.toString().startsWith("intent")) {
               true
           } else {
               super.shouldOverrideUrlLoading(view, request)
           }
        }
    }

}
