/*
 * Provides default back-press and navigation hooks for browser fragments. onBackPress returns
 * false, onBackWord and onForWord do nothing, and getBaseActivity yields null unless the fragment
 * is hosted by a BaseBrowserActivity.
 */
package com.ixrovel.videodownloader.privatetab

import androidx.fragment.app.Fragment

open class BrowserBaseFragment(layout:Int) : Fragment(layout), OnBackPressListener{


    override fun onBackPress(): Boolean {
            return false;
    }

    override fun onBackWord() {

    }

    override fun onForWord() {

    }

    fun getBaseActivity() : BaseBrowserActivity?{
        return if (activity is BaseBrowserActivity){
            activity as BaseBrowserActivity?
        } else{
            null
        }
    }

}
