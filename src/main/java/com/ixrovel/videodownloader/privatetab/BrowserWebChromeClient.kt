package com.ixrovel.videodownloader.privatetab

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/** Shows a page's loading progress in the window's progress bar (hidden once loaded). */
class BrowserWebChromeClient(
    private val activity: Activity?,
    private val progressBar: ProgressBar?,
    private val fileChooseListener: FileChooseListener?,
    private val isFullScreen: Boolean
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressBar?.progress = newProgress
        progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }

    interface FileChooseListener {
        fun getValueCallbackSingleUri(): ValueCallback<Uri>
        fun getValueCallbackMultiUri(): ValueCallback<Array<Uri>>
    }
}
