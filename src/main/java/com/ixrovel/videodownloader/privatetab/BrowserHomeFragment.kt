/*
 * Shows the browser's home page. It has a search field whose search action or right-hand drawable
 * hands the typed text to BrowserHomeViewModal.goToWebBrowser. A back button triggers the host
 * activity's back handling, and non-premium users see a native ad. When the host activity is a
 * BaseBrowserActivity, onAttach captures it as the OnBrowserListener. onViewCreated then passes it
 * to the view model; onAttach always runs before onViewCreated, so the model receives the listener
 * each time the view is created.
 */
package com.ixrovel.videodownloader.privatetab

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.viewModels

import app.ads.AdUnits
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.setOnClickRightDrawable
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.databinding.BrowserFragmentBinding

class BrowserHomeFragment : BrowserBaseFragment(R.layout.browser_fragment) {
    val viewModal : BrowserHomeViewModal by viewModels()

    var binding : BrowserFragmentBinding ?=null
    private var onBrowserListener: OnBrowserListener? = null

    companion object{
        fun getInstance() : BrowserHomeFragment{
            return BrowserHomeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseBrowserActivity){
            onBrowserListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BrowserFragmentBinding.bind(view)
        binding?.viewModal = viewModal
        val packageName = context?.packageName

        if (ThemeUtils.isNotPremiumUser()) {
            val nativeAd = LoadLargeNativeAd(activity)
            // No ad is requested when the context, and so the package name, is absent, because
            // nativeId then stays null.
            val nativeId = packageName?.let { AdUnits.getEditorAdId(it) }
            nativeId?.let { nativeAd.lodNativeAdNew(it) }
        }

        binding?.webSearch?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val query = binding?.webSearch?.text.toString()
                    activity?.let { viewModal.goToWebBrowser(it, query) }
                    // Returning true marks only the search action as handled; other IME actions
                    // fall through to the default behaviour.
                    true
                }
                else -> false
            }
        }



    viewModal.onBrowserListener = onBrowserListener


   binding?.backPress?.setOnClickListener {
        val activity = getBaseActivity()
        activity?.onBackPressed()
   }



        binding?.webSearch?.setOnClickRightDrawable {
            viewModal.goToWebBrowser(
                activity ?: return@setOnClickRightDrawable,
                binding?.webSearch?.text.toString()
            )
        }


    }
}
