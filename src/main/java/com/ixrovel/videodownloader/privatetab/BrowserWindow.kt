/*
 * A fragment that shows one WebView page, loaded by addUrl or by the search field. loadClient
 * picks the chrome client from the url: a fullscreen-video client for youtube urls,
 * BrowserWebChromeClient otherwise. clientUrl records the url the client was picked for, so the
 * load-resource callback re-picks only when the page url changes. The fullscreen client also saves
 * each received page title to the history database on a background task. binding stays null until
 * onViewCreated, so earlier calls only store fields.
 */
package com.ixrovel.videodownloader.privatetab

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.fragment.app.viewModels

import com.ixrovel.datalibrary.task.AsyncTaskCoroutine
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.databinding.WindowViewBinding
import com.ixrovel.videodownloader.utils.getActivityIsAlive

class BrowserWindow :
    BrowserBaseFragment(R.layout.window_view) {


    private val viewModal: BrowseViewModal by viewModels()

    var binding: WindowViewBinding? = null
    var url: String? = null
    var searchEngine = SearchEngine.GOOGLE
    private var clientUrl: String? = null
    /**
     * The client is picked before loadUrl so it is already in place for the first page; a null url
     * updates only the fields and the client.
     */
    fun addUrl(url: String?, engine: SearchEngine) {
        this.url = url
        this.searchEngine = engine
        loadClient(url)
        url?.let {
            binding?.webView?.loadUrl(it)
        }

    }

    // Used for YouTube pages so their videos can go fullscreen
    private val chromeClient = object : WebChromeClient() {
        // These fields hold the state saved by onShowCustomView so that onHideCustomView can
        // restore it.
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mOriginalSystemUiVisibility = 0
        private var mOriginalOrientation = 0

        @SuppressLint("StaticFieldLeak")
        private var mCustomView: View? = null
        // A poster is returned only while a custom view is shown; otherwise this returns null.
        override fun getDefaultVideoPoster(): Bitmap? {
            return mCustomView?.let { custom ->
                BitmapFactory.decodeResource(this@BrowserWindow.activity?.applicationContext?.resources, 2130837573)
            }
        }

        // Reverses onShowCustomView: removes the view from the decor, restores the saved flags and
        // orientation, then notifies the WebView. The callback is cleared so that a second hide
        // does not notify it again.
        override fun onHideCustomView() {
            if (!ThemeUtils.getActivityIsAlive(this@BrowserWindow.activity)) return
            (activity?.window?.decorView as FrameLayout?)?.removeView(mCustomView)
            mCustomView = null
            activity?.window?.decorView?.systemUiVisibility = mOriginalSystemUiVisibility
            activity?.requestedOrientation = mOriginalOrientation
            mCustomViewCallback?.onCustomViewHidden()
            mCustomViewCallback = null
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The url is read when the title arrives, so the history entry pairs this title with
            // the page that is loaded now.
            val url = view.url
            // Stores the visited page in the history database off the main thread
            AsyncTaskCoroutine(object : AsyncTaskCoroutine.TaskCallback<Void?> {
                override fun onPreExecute() {}
                override fun doInBackground(): Void? {
                    // The activity is checked again here because the task runs after this method
                    // returns and the fragment may have lost it by then.
                    if (activity != null && activity?.getActivityIsAlive() == true) {
                        val db = HistoryDataBase.loadHistory(activity)
                        db.insertHistory(historyModal = HistoryModal(title, url), activity)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {

                }
            }, 0L).execute()
        }


        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (!ThemeUtils.getActivityIsAlive(this@BrowserWindow.activity)) return

            // A show request while a view is already displayed hides the current one instead of
            // showing the new one.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            // The original flags and orientation are saved before anything is changed, so the hide
            // step can restore them.
            mOriginalSystemUiVisibility = activity?.window?.decorView?.systemUiVisibility!!
            mOriginalOrientation = activity?.requestedOrientation!!
            mCustomViewCallback = callback
            (activity?.window?.decorView as FrameLayout?)?.addView(mCustomView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // Immersive fullscreen: hide navigation and status bars
            activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    companion object {

        fun getInstance(): BrowserWindow {

            return BrowserWindow()
        }

    }

    private fun loadClient(url: String?) {
        clientUrl = url
        if (ThemeUtils.getActivityIsAlive(getBaseActivity())) {
            if (!TextUtils.isEmpty(url) && (url?.contains("youtube", true) == true)) {
                binding?.webView?.webChromeClient = chromeClient
            } else {
                binding?.webView?.webChromeClient = BrowserWebChromeClient(getBaseActivity(), binding?.webViewProgress, getBaseActivity(), false)
            }

        }
    }

    /**
     * Clears this WebView's cache, then the shared web storage and the cookies.
     */
    fun clearCookies(context: Context) {
        WebUtils.clearCache(binding?.webView)
        WebUtils.clearWebStorage()
        WebUtils.clearCookies(context)
    }

    /**
     * Returns true when the WebView used its own history, and false so that the caller handles the
     * back press.
     */
    override fun onBackPress(): Boolean {
        super.onBackPress()
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
            return true
        }
        return false

    }

    override fun onBackWord() {
        super.onBackWord()
        binding?.webView?.goBack()
    }

    override fun onForWord() {
        super.onForWord()
        binding?.webView?.goForward()
    }

    /**
     * Both values reach the callback as null while binding is null.
     */
    fun onProgress(callback: ((Boolean?, Boolean?) -> Unit)) {
        callback.invoke(binding?.webView?.canGoBack(), binding?.webView?.canGoForward())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WindowViewBinding.bind(view)
        this.binding = binding
        binding.viewModal = viewModal
        // The chrome client is chosen again from the page url when it changes, so it follows the
        // current page.
        viewModal.callbackLoadResource {
            val pageUrl = this.binding?.webView?.url
            // Comparing against clientUrl keeps a page's many resource loads from replacing the
            // client each time.
            if (pageUrl != clientUrl) loadClient(pageUrl)
        }

        this.binding?.reload?.setOnClickListener {
            // Reloading is signalled through the view model field, not by calling the WebView.
            viewModal.reloadWebView.set(true)
        }

        this.binding?.search?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The typed text is resolved with the current searchEngine. A search action is
                // always consumed, even when the text is empty or invalid.
                val url = this.binding?.search?.text.toString()
                if (url.isNotEmpty()) {
                    var apiUrl = WebConnector.validUrl(url, searchEngine)
                    if (apiUrl?.isNotEmpty() == true) {
                        ThemeUtils.hideKeyboard(activity)
                        this.binding?.search?.clearFocus()
                        loadClient(apiUrl)
                        this.binding?.webView?.loadUrl(apiUrl)
                    }

                }
                true
            } else {
                false
            }

        }
    }

}
