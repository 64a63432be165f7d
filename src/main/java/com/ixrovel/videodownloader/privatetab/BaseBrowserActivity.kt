/*
 * Hosts a browser in a view pager whose visible page is the view model's currentPosition: the home
 * button selects 0, new windows select 1 and the history button selects 2. Toolbar buttons and the
 * back key change that position or pass back, forward and progress calls to the view model's
 * current browser window. On page 0 the back key opens a clear-browsing dialog that can delete
 * history, cookies and web storage before the superclass back handling runs. It also keeps the
 * file-chooser callbacks handed over by the chrome client and answers them in onActivityResult.
 */
package com.ixrovel.videodownloader.privatetab

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.ixrovel.datalibrary.task.AsyncTaskCoroutine
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.databinding.PrivateTabActivityBinding
import com.ixrovel.videodownloader.instagramdownloder.activity.VideoDownloaderBaseActivity

abstract class BaseBrowserActivity : VideoDownloaderBaseActivity(), BrowserWebChromeClient.FileChooseListener,
    OnBrowserListener {

    private var binding: PrivateTabActivityBinding? = null

    /**
     * The view model is scoped to this activity and built by the factory from it, so the page
     * position and windows survive configuration changes.
     */
    private val viewModal: BrowserActivityViewModal by viewModels { BrowserActivityFactory(this) }

    /**
     * This is to handle file choose request made by webView and handle request in
     * onActivityResult
     * */
    private var fileChooseValueCallbackSingleUri: ValueCallback<Uri>? = null
    /**
     * Each result answers at most one of these two callbacks; the single-Uri one is checked first,
     * and each is cleared once answered.
     */
    private var fileChooseValueCallbackMultiUri: ValueCallback<Array<Uri>>? = null

    abstract fun isPrivateMode(): Boolean


    private fun setListener() {
        binding?.backWord?.setOnClickListener {
            viewModal.getBrowserWindow()?.onBackWord()
        }
        binding?.forWord?.setOnClickListener {
            viewModal.getBrowserWindow()?.onForWord()
        }
        binding?.home?.setOnClickListener {
            // The adapter is told to refresh before the page switch, so the pager re-reads its
            // pages before page 0 is shown.
            viewModal.browserStateFragment.notifyDataSetChanged()
            viewModal.currentPosition.set(0)
        }
        binding?.history?.setOnClickListener {
            viewModal.currentPosition.set(2)
        }
    }

    override fun getValueCallbackMultiUri(): ValueCallback<Array<Uri>> {
        // A callback must first be stored through the setter; the !! throws otherwise.
        return fileChooseValueCallbackMultiUri!!
    }

    override fun getValueCallbackSingleUri(): ValueCallback<Uri> {
        return fileChooseValueCallbackSingleUri!!
    }

    /**
     * Handle file choose request made by browser client and get data received on activity
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled here; other results just go to super.
        if (requestCode == 69125) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && fileChooseValueCallbackSingleUri != null) {
                    fileChooseValueCallbackSingleUri!!.onReceiveValue(data.data)
                    fileChooseValueCallbackSingleUri = null
                    return
                }

                if (data != null && fileChooseValueCallbackMultiUri != null) {
                    // The result's data string is wrapped in a one-element array; if building it
                    // throws, null is delivered instead.
                    val uri = try {
                        arrayOf(Uri.parse(data.dataString))
                    } catch (e: Exception) {
                        null
                    }
                    fileChooseValueCallbackMultiUri?.onReceiveValue(uri)
                    fileChooseValueCallbackMultiUri = null
                }
            } else {
                // On cancel or failure, the waiting callback gets null and is cleared, so the page
                // is not left waiting.
                if (fileChooseValueCallbackSingleUri != null) {
                    fileChooseValueCallbackSingleUri?.onReceiveValue(null)
                    fileChooseValueCallbackSingleUri = null
                } else if (fileChooseValueCallbackMultiUri != null) {
                    fileChooseValueCallbackMultiUri?.onReceiveValue(null)
                    fileChooseValueCallbackMultiUri = null
                }
            }
        }
    }

    override fun onAddNewWindow(url: String?, fromEngine: SearchEngine) {
        viewModal.browserStateFragment.notifyDataSetChanged()
        viewModal.currentPosition.set(1)
        viewModal.onAddNewWindow(url, fromEngine)
    }

    override fun onBackPressed() {
        // Example: on page 1 with no history left in the window, onBackPress returns false and
        // page 0 is shown; if the window handled the press, nothing else happens. A null window
        // skips this branch, so page 1 then does nothing.
        if (viewModal.getBrowserWindow()?.onBackPress() == false && viewModal.currentPosition.get() == 1) {
            viewModal.currentPosition.set(0)
        } else if (viewModal.currentPosition.get() == 2) {
            viewModal.currentPosition.set(1)
        } else if (viewModal.currentPosition.get() == 0) {

            // History is deleted on a background task, and cookie and storage errors are
            // swallowed, so the back action still reaches super.onBackPressed.
            ClearBrowsingView(this, { isCleared: Boolean?, isClearAll: Boolean? ->
                if (isClearAll == true) {
                    AsyncTaskCoroutine(object :AsyncTaskCoroutine.TaskCallback<Boolean?> {
                        override fun onPreExecute() {}

                        override fun onPostExecute(result: Boolean?) {}

                        override fun doInBackground(): Boolean {
                            HistoryDataBase.loadHistory(this@BaseBrowserActivity).deleteAllHistory(this@BaseBrowserActivity)
                            return true
                        }
                    },0).execute()
                }
                if (isCleared == true) {
                    try {
                        viewModal.getBrowserWindow()?.clearCookies(this)
                        WebUtils.clearWebStorage()
                        WebUtils.clearCookies(this)
                    } catch (e: Exception) {
                    }
                }

                super.onBackPressed()
            }, R.style.ClearViewDark).show()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that inflated views use it.
        ThemeUtils.onActivityCreateSetTheme(this)
        super.onCreate(savedInstanceState)
        ThemeUtils.setLanguage(this)
        binding = DataBindingUtil.setContentView(this, R.layout.private_tab_activity)
        setContentView(binding?.root)
        // The pager adapter lives in the view model and must exist before it is bound and set on
        // the pager; saved state is turned off so the pager does not restore its own pages.
        viewModal.browserStateFragment = BrowserFragmentStatePager(supportFragmentManager)
        binding?.viewModal = viewModal
        binding?.viewPager?.adapter = viewModal.browserStateFragment
        binding?.viewPager?.isSaveEnabled = false
        binding?.viewPager?.setPageScrollEnabled(false)
        setListener()
    }

    override fun onProgress() {
        // A null flag from the window counts as disabled.
        viewModal.getBrowserWindow()?.onProgress { canGoBack, canGoForward ->
            viewModal.backWordIsEnabled.set(canGoBack == true)
            viewModal.forWordIsEnabled.set(canGoForward == true)
        }

    }

    /**
     * The chrome client calls this to hold the callback until onActivityResult answers it.
     */
    override fun setValueCallbackMultiUri(valueCallback: ValueCallback<Array<Uri>>?) {
        fileChooseValueCallbackMultiUri = valueCallback
    }

    override fun setValueCallbackSingleUri(valueCallback: ValueCallback<Uri>?) {
        fileChooseValueCallbackSingleUri = valueCallback
    }

    /**
     * This follows the same order as the listener override, but has no search engine.
     */
    fun onAddNewWindow(url: String?) {
        viewModal.browserStateFragment.notifyDataSetChanged()
        viewModal.currentPosition.set(1)
        viewModal.onAddNewWindow(url)
    }
}
