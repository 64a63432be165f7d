/*
 * Turns a tap on a site or search-engine item into a request to open a new browser window, passing
 * it through goToWebBrowser to onBrowserListener.
 */
package com.ixrovel.videodownloader.privatetab

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField

import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.BaseViewModal
import com.ixrovel.themelibrary.getActivity

import toast.ToastUtils

class BrowserHomeViewModal : BaseViewModal() {

    var onBrowserListener: OnBrowserListener? = null
    /**
     * Site items open with the default GOOGLE engine, while engine items pass their own engine; a
     * tap whose context yields no activity is ignored.
     */
    private val siteAdapter: SocialMediaAdapter = SocialMediaAdapter(SocialMediaType.SITE, { modal, context ->
        val activity = context?.getActivity()
        if (activity != null) {
            goToWebBrowser(activity, modal.url)
        }
    })
    private val engineAdapter: SocialMediaAdapter = SocialMediaAdapter(SocialMediaType.ENGINE, { modal, context ->
        val activity = context?.getActivity()
        if (activity != null) {
            goToWebBrowser(activity, modal.url, modal.engine)
        }
    })
    val engineAdapterObservable = ObservableField(engineAdapter)
    val siteAdapterObservable = ObservableField(siteAdapter)

    /**
     * Non-empty input goes through WebConnector.validUrl, and only a non-empty result hides the
     * keyboard and notifies the listener. A null or empty url shows a toast, while input that
     * validUrl rejects does nothing.
     */
    fun goToWebBrowser(activity: Activity, url: String?, fromEngine: SearchEngine = SearchEngine.GOOGLE) {
        if (url?.isNotEmpty() == true) {
            val apiUrl = WebConnector.validUrl(url)
            if (apiUrl?.isNotEmpty() == true) {
                ThemeUtils.hideKeyboard(activity)
                onBrowserListener?.onAddNewWindow(apiUrl, fromEngine)
            }
        } else {
            ToastUtils.createToast(activity, "Please enter the text or valid url").show()
        }
    }

}
