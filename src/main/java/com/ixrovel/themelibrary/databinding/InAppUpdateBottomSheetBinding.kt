package com.ixrovel.themelibrary.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ixrovel.themelibrary.R

/** Views of in_app_update_bottom_sheet: the new version, its headings and the upgrade / close actions. */
class InAppUpdateBottomSheetBinding private constructor(private val rootView: View) : ViewBinding {
    val currentVersion: TextView = ViewCompat.requireViewById(rootView, R.id.current_version)
    val text1: TextView = ViewCompat.requireViewById(rootView, R.id.text1)
    val text2: TextView = ViewCompat.requireViewById(rootView, R.id.text2)
    val text3: TextView = ViewCompat.requireViewById(rootView, R.id.text3)
    val text4: TextView = ViewCompat.requireViewById(rootView, R.id.text4)
    val text5: TextView = ViewCompat.requireViewById(rootView, R.id.text5)
    val text6: TextView = ViewCompat.requireViewById(rootView, R.id.text6)
    val llText3: View = ViewCompat.requireViewById(rootView, R.id.ll_text3)
    val llText4: View = ViewCompat.requireViewById(rootView, R.id.ll_text4)
    val llText5: View = ViewCompat.requireViewById(rootView, R.id.ll_text5)
    val llText6: View = ViewCompat.requireViewById(rootView, R.id.ll_text6)
    val upgradeNow: View = ViewCompat.requireViewById(rootView, R.id.upgrade_now)
    val crossSheet: View = ViewCompat.requireViewById(rootView, R.id.cross_sheet)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            InAppUpdateBottomSheetBinding(inflater.inflate(R.layout.in_app_update_bottom_sheet, null, false))
    }
}
