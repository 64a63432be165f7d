package com.ixrovel.videodownloader.privatetab

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.ixrovel.datalibrary.task.AsyncTaskCoroutine
import com.ixrovel.videodownloader.utils.getActivityIsAlive

/**
 * Shows a page's loading progress in the window's progress bar (hidden once loaded) and tells the
 * listener; a titled page goes into the history list, as the window's video-site client keeps it; a page's file request opens a chooser whose result (request 69125) the listener's
 * activity hands to the stored callback.
 */
class BrowserWebChromeClient(
    private val activity: Activity?,
    private val progressBar: ProgressBar?,
    private val fileChooseListener: FileChooseListener?,
    private val isFullScreen: Boolean
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressBar?.progress = newProgress
        progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        fileChooseListener?.onProgress()
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        val url = view.url
        AsyncTaskCoroutine(object : AsyncTaskCoroutine.TaskCallback<Void?> {
            override fun onPreExecute() {}
            override fun doInBackground(): Void? {
                if (activity != null && activity.getActivityIsAlive()) HistoryDataBase.loadHistory(activity).insertHistory(HistoryModal(title, url), activity)
                return null
            }
            override fun onPostExecute(aVoid: Void?) {}
        }, 0L).execute()
    }

    override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
        if (activity == null || fileChooseListener == null || params == null) return false
        fileChooseListener.setValueCallbackMultiUri(callback)
        activity.startActivityForResult(params.createIntent(), 69125)
        return true
    }

    interface FileChooseListener {
        fun getValueCallbackSingleUri(): ValueCallback<Uri>
        fun getValueCallbackMultiUri(): ValueCallback<Array<Uri>>
        fun setValueCallbackSingleUri(valueCallback: ValueCallback<Uri>?)
        fun setValueCallbackMultiUri(valueCallback: ValueCallback<Array<Uri>>?)
        fun onProgress()
    }
}
